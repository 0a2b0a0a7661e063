/*
 * Config read from stored JSON by Gson, which fills the private fields by name, so each field name
 * must match its JSON key. A missing key leaves a String null, enc_level 0 and
 * version_force_update false. Several switches, such as cloud_recent_fav, are strings rather than
 * booleans, so callers compare text like "true".
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/**
 * The app's remote config, stored as JSON; the default one ships in res/raw/default_config.json.
 */
public class RemoteConfigModel {
    private String main_config_url;
    private long enc_level;
    private String multi_profile_auto_login;
    private String onlineAddXstreamList;
    /**
     * Only a setter exists, and it stores the list as given, not a copy.
     */
    private ArrayList<DnsModel> dnsArray;

    public String getMain_config_url() { return main_config_url; }
    public long getEnc_level() { return enc_level; }
    public String getMulti_profile_auto_login() { return multi_profile_auto_login; }
    public String getOnlineAddXstreamList() { return onlineAddXstreamList; }
    public void setDnsArray(ArrayList<DnsModel> dnsArray) { this.dnsArray = dnsArray; }

    // Read by DialogHelper
    private String app_settings_passcode;
    private String version_message;
    /**
     * A primitive boolean, so a config without this key reads as false, never null.
     */
    private boolean version_force_update;

    public String getApp_settings_passcode() { return app_settings_passcode; }
    public String getVersion_message() { return version_message; }
    public boolean isVersion_force_update() { return version_force_update; }

    // The detail screen and the lists

    private String about_name;
    private String cloud_recent_fav;
    private String cloud_recent_fav_url;
    private String movie_show_request;
    private String report_app;

    public String getAbout_name() { return about_name; }
    /** "true" when favourites are also kept on the cloud-favourites server. */
    public String getCloud_recent_fav() { return cloud_recent_fav; }
    public String getCloud_recent_fav_url() { return cloud_recent_fav_url; }
    public String getMovie_show_request() { return movie_show_request; }
    public String getReport_app() { return report_app; }
}
