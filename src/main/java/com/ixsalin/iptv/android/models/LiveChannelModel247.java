package com.ixsalin.iptv.android.models;

/**
 * A 24/7 channel of a saved connection, filled from the portal's JSON.
 */
public class LiveChannelModel247 {
    /**
     * There are no setters, so these stay 0 and null unless the JSON fills them.
     */
    private long connection_id;
    private String name;

    public long getConnection_id() {
        return connection_id;
    }

    public String getName() {
        return name;
    }
}
