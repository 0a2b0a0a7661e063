package com.ixsalin.iptv.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.OnlineUserModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

/**
 * The app's settings, over SharedPreferences.
 */
public class PrefManager {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_USER_CONSENT = "user_consent";
    public static final String KEY_ONLINE_USER = "online_user";
    public static final String KEY_REMOTE_CONFIG = "remote_config";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isUserConsentEnabled() {
        return prefs.getBoolean(KEY_USER_CONSENT, false);
    }

    public void setUserConsentEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_USER_CONSENT, enabled).apply();
    }

    /** The online account's user, stored as JSON; null when none is signed in. */
    public OnlineUserModel getOnlineUser() {
        return new Gson().fromJson(prefs.getString(KEY_ONLINE_USER, null), OnlineUserModel.class);
    }

    public void setRemoteConfig(String json) {
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }

    /** The stored config, null until one is stored. */
    public RemoteConfigModel getRemoteConfig() {
        return new Gson().fromJson(prefs.getString(KEY_REMOTE_CONFIG, null), RemoteConfigModel.class);
    }
}
