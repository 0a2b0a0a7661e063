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
    private ArrayList<DnsModel> dnsArray;

    public String getMain_config_url() { return main_config_url; }
    public long getEnc_level() { return enc_level; }
    public String getMulti_profile_auto_login() { return multi_profile_auto_login; }
    public String getOnlineAddXstreamList() { return onlineAddXstreamList; }
    public void setDnsArray(ArrayList<DnsModel> dnsArray) { this.dnsArray = dnsArray; }

    // Read by DialogHelper
    private String app_settings_passcode;
    private String version_message;
    private boolean version_force_update;

    public String getApp_settings_passcode() { return app_settings_passcode; }
    public String getVersion_message() { return version_message; }
    public boolean isVersion_force_update() { return version_force_update; }
}
