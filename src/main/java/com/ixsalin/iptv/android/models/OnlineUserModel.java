package com.ixsalin.iptv.android.models;

/**
 * The user of the online account, stored as JSON in the preferences.
 */
public class OnlineUserModel {
    /**
     * There is no setter; the value comes from the JSON that PrefManager.getOnlineUser parses.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }
}
