/*
 * A catalogue movie shaped like SeriesModel, but keyed by stream_id and carrying
 * container_extension. Fields are filled without a constructor of its own, and only favourite has
 * a setter.
 */
package com.ixsalin.iptv.android.models;

/**
 * A movie of a connection's catalogue.
 */
public class VodModel extends BaseModel {
    /**
     * Built by the inherited creator helper for this class.
     */
    public static final Creator<VodModel> CREATOR = creator(VodModel.class);

    private long connection_id;
    private String stream_id;
    private String name;
    private String stream_icon;
    private String container_extension;
    private String category_name;
    private boolean favourite;
    private boolean parental_control;

    public long getConnection_id() { return connection_id; }
    public String getStream_id() { return stream_id; }
    public String getName() { return name; }
    public String getStream_icon() { return stream_icon; }
    public String getContainer_extension() { return container_extension; }
    public String getCategory_name() { return category_name; }
    public boolean isFavourite() { return favourite; }
    /**
     * Changes the object in place, so every holder of this instance sees the new favourite state.
     */
    public void setFavourite(boolean favourite) { this.favourite = favourite; }
    public boolean isParental_control() { return parental_control; }
}
