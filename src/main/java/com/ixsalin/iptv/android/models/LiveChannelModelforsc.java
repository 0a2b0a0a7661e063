/*
 * A reminder for one programme: uid, owning connection, channel name, programme title and start
 * and end times. The constructor sets every field once, the getters read them, and there are no
 * setters.
 */
package com.ixsalin.iptv.android.models;

/**
 * A reminder set for a programme of a live channel.
 */
public class LiveChannelModelforsc extends BaseModel {
    /**
     * Built by the creator helper inherited from BaseModel and given this class, the same way
     * SeriesModel and VodModel declare theirs.
     */
    public static final Creator<LiveChannelModelforsc> CREATOR = creator(LiveChannelModelforsc.class);

    private long uid;
    private long connection_id;
    private String name;
    private String programme_title;
    private long start_time;
    private long end_time;

    /**
     * Stores every argument unchanged, and nothing checks that end_time comes after start_time.
     */
    public LiveChannelModelforsc(long uid, long connection_id, String name, String programme_title, long start_time, long end_time) {
        this.uid = uid;
        this.connection_id = connection_id;
        this.name = name;
        this.programme_title = programme_title;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public long getUid() { return uid; }
    public long getConnection_id() { return connection_id; }
    public String getName() { return name; }
    public String getProgramme_title() { return programme_title; }
    public long getStart_time() { return start_time; }
    public long getEnd_time() { return end_time; }
}
