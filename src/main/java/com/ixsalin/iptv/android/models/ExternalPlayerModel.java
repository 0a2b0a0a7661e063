package com.ixsalin.iptv.android.models;

/**
 * A video player app the user added, by its package name.
 */
public class ExternalPlayerModel {
    private final String player_name;
    private final String player_package_name;

    /**
     * Both values are kept as given and never checked. The fields are final, so a changed player
     * needs a new instance.
     */
    public ExternalPlayerModel(String player_name, String player_package_name) {
        this.player_name = player_name;
        this.player_package_name = player_package_name;
    }

    public String getPlayer_name() { return player_name; }
    public String getPlayer_package_name() { return player_package_name; }
}
