/*
 * Immutable holder of one stream address: the constructor sets it, getMedia_url returns it
 * unchanged, and there is no setter.
 */
package com.ixsalin.iptv.android.models;

/**
 * A stream ready to play.
 */
public class PlayerModel {
    private final String media_url;

    public PlayerModel(String media_url) {
        this.media_url = media_url;
    }

    public String getMedia_url() {
        return media_url;
    }
}
