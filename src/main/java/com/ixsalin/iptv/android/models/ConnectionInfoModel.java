/*
 * A mutable holder for one saved connection that travels between screens as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order and types that writeToParcel writes
 * them. AppDatabase maps every field except codelogindata to and from the connections table.
 */
package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved playlist (portal connection).
 */
public class ConnectionInfoModel implements Parcelable {
    /**
     * The row id from AppDatabase: 0 on a new model until insertConnection sets it, and -1 if that
     * insert failed.
     */
    private long uid;
    private String friendly_name;
    private String domain_url;
    private String username;
    private String password;
    private String type;
    private String epg_mode;
    private String epg_offset;
    private String group_channel_numbering;
    private boolean online;
    private long expire_date;
    private boolean oneStream;
    private String xstreamTimeZone;
    private String oneStreamToken;
    private boolean is_default_login_profile;
    /**
     * This is filled only from a Parcel and is not stored in the database, so a model read from
     * AppDatabase has it as null.
     */
    private String codelogindata;

    /**
     * An empty model that AppDatabase fills through the setters.
     */
    public ConnectionInfoModel() {
    }

    /**
     * A Parcel carries no field names, so a single swapped or missing read shifts every later
     * value into the wrong field.
     */
    protected ConnectionInfoModel(Parcel in) {
        uid = in.readLong();
        friendly_name = in.readString();
        domain_url = in.readString();
        username = in.readString();
        password = in.readString();
        type = in.readString();
        epg_mode = in.readString();
        epg_offset = in.readString();
        group_channel_numbering = in.readString();
        // Booleans travel as the ints 1 and 0; any other int reads as false.
        online = in.readInt() == 1;
        expire_date = in.readLong();
        oneStream = in.readInt() == 1;
        xstreamTimeZone = in.readString();
        oneStreamToken = in.readString();
        is_default_login_profile = in.readInt() == 1;
        codelogindata = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeLong(uid);
        dest.writeString(friendly_name);
        dest.writeString(domain_url);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(type);
        dest.writeString(epg_mode);
        dest.writeString(epg_offset);
        dest.writeString(group_channel_numbering);
        dest.writeInt(online ? 1 : 0);
        dest.writeLong(expire_date);
        dest.writeInt(oneStream ? 1 : 0);
        dest.writeString(xstreamTimeZone);
        dest.writeString(oneStreamToken);
        dest.writeInt(is_default_login_profile ? 1 : 0);
        dest.writeString(codelogindata);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by its name when it rebuilds the model from a Parcel.
     */
    public static final Creator<ConnectionInfoModel> CREATOR = new Creator<ConnectionInfoModel>() {
        @Override
        public ConnectionInfoModel createFromParcel(Parcel in) {
            return new ConnectionInfoModel(in);
        }

        @Override
        public ConnectionInfoModel[] newArray(int size) {
            // Used when a Parcel holds a typed array of connections.
            return new ConnectionInfoModel[size];
        }
    };

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getFriendly_name() { return friendly_name; }
    public void setFriendly_name(String friendly_name) { this.friendly_name = friendly_name; }
    public String getDomain_url() { return domain_url; }
    public void setDomain_url(String domain_url) { this.domain_url = domain_url; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getEpg_mode() { return epg_mode; }
    public void setEpg_mode(String epg_mode) { this.epg_mode = epg_mode; }
    public String getEpg_offset() { return epg_offset; }
    public void setEpg_offset(String epg_offset) { this.epg_offset = epg_offset; }
    public String getGroup_channel_numbering() { return group_channel_numbering; }
    public void setGroup_channel_numbering(String group_channel_numbering) { this.group_channel_numbering = group_channel_numbering; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public long getExpire_date() { return expire_date; }
    public void setExpire_date(long expire_date) { this.expire_date = expire_date; }
    public boolean isOneStream() { return oneStream; }
    public void setOneStream(boolean oneStream) { this.oneStream = oneStream; }
    public String getXstreamTimeZone() { return xstreamTimeZone; }
    public void setXstreamTimeZone(String xstreamTimeZone) { this.xstreamTimeZone = xstreamTimeZone; }
    public String getOneStreamToken() { return oneStreamToken; }
    public void setOneStreamToken(String oneStreamToken) { this.oneStreamToken = oneStreamToken; }
    public boolean isIs_default_login_profile() { return is_default_login_profile; }
    public void setIs_default_login_profile(boolean is_default_login_profile) { this.is_default_login_profile = is_default_login_profile; }
    /** A code login's servers, as ModelServerinfo JSON; null for other logins. */
    public String getCodelogindata() { return codelogindata; }
}
