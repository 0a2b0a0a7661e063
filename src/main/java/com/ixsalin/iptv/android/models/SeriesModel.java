/*
 * A catalogue series whose fields are filled without any constructor of its own and read through
 * getters. Only favourite can change later, through its setter, and both booleans are false until
 * filled.
 */
package com.ixsalin.iptv.android.models;

/**
 * A series of a connection's catalogue.
 */
public class SeriesModel extends BaseModel {
    /**
     * Built by the inherited creator helper for this class, as VodModel and LiveChannelModelforsc
     * do.
     */
    public static final Creator<SeriesModel> CREATOR = creator(SeriesModel.class);

    private long connection_id;
    private String series_id;
    private String name;
    private String stream_icon;
    private String category_name;
    private boolean favourite;
    private boolean parental_control;

    public long getConnection_id() { return connection_id; }
    public String getSeries_id() { return series_id; }
    public String getName() { return name; }
    public String getStream_icon() { return stream_icon; }
    public String getCategory_name() { return category_name; }
    public boolean isFavourite() { return favourite; }
    /**
     * The only setter, so toggling a favourite changes this object in place.
     */
    public void setFavourite(boolean favourite) { this.favourite = favourite; }
    public boolean isParental_control() { return parental_control; }
}
