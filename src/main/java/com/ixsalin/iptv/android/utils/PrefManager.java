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
    /**
     * Renaming any key or PREFS_NAME orphans the values already stored under the old name.
     */
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_USER_CONSENT = "user_consent";
    public static final String KEY_ONLINE_USER = "online_user";
    public static final String KEY_REMOTE_CONFIG = "remote_config";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        // MODE_PRIVATE means only this app can read the file.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isUserConsentEnabled() {
        // false until the user agrees.
        return prefs.getBoolean(KEY_USER_CONSENT, false);
    }

    public void setUserConsentEnabled(boolean enabled) {
        // apply() writes in the background and returns at once. A read straight after still sees
        // the new value in memory.
        prefs.edit().putBoolean(KEY_USER_CONSENT, enabled).apply();
    }

    /** The online account's user, stored as JSON; null when none is signed in. */
    public OnlineUserModel getOnlineUser() {
        // Gson returns null for a null string, so no stored user gives null. Malformed JSON throws
        // instead.
        return new Gson().fromJson(prefs.getString(KEY_ONLINE_USER, null), OnlineUserModel.class);
    }

    /**
     * The text is stored unchecked; bad JSON shows up only when getRemoteConfig parses it.
     */
    public void setRemoteConfig(String json) {
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }

    /** The stored config, null until one is stored. */
    public RemoteConfigModel getRemoteConfig() {
        // Parsed anew on every call, so each caller gets its own object, and edits to it are not
        // saved.
        return new Gson().fromJson(prefs.getString(KEY_REMOTE_CONFIG, null), RemoteConfigModel.class);
    }

    // DialogHelper's settings

    public static final String KEY_TV_LAYOUT_SELECTED = "tv_layout_selected";
    public static final String KEY_DEVICE_TYPE_SOURCE = "device_type_source";
    public static final String KEY_SELECTED_PROVIDER = "selected_provider";
    public static final String KEY_APP_EXITED = "app_exited";
    public static final String KEY_PARENTAL_PASSWORD = "parental_password";
    public static final String KEY_MOVIE_SORT_TYPE = "movie_sort_type";
    public static final String KEY_SERIES_SORT_TYPE = "series_sort_type";
    public static final String KEY_MOVIE_CATEGORY_SORT_TYPE = "movie_category_sort_type";
    public static final String KEY_SERIES_CATEGORY_SORT_TYPE = "series_category_sort_type";
    public static final String KEY_LIVE_CATEGORY_SORT_TYPE = "live_category_sort_type";
    public static final String KEY_CHANNEL247_CATEGORY_SORT_TYPE = "channel247_category_sort_type";
    public static final String KEY_LIVE_SORT_TYPE = "live_sort_type";
    public static final String KEY_CHANNEL247_SORT_TYPE = "channel247_sort_type";
    public static final String KEY_RECORDING_STORAGE_PATH = "recording_storage_path";
    public static final String KEY_REMEMBER_PLAYBACK_CHOICE = "remember_playback_choice";
    public static final String KEY_PLAYBACK_CHOICE = "playback_choice";
    public static final String KEY_EXTERNAL_STORAGE_URI = "external_storage_uri";
    public static final String KEY_AUTO_BOOT = "auto_boot";

    public void setTvLayoutSelected(boolean selected) {
        prefs.edit().putBoolean(KEY_TV_LAYOUT_SELECTED, selected).apply();
    }

    /** Which screen last set the layout choice, to trace it. */
    public void setDeviceTypeSource(String source) {
        prefs.edit().putString(KEY_DEVICE_TYPE_SOURCE, source).apply();
    }

    /** The selected provider, null when none is selected. */
    public String getSelectedProvider() {
        return prefs.getString(KEY_SELECTED_PROVIDER, null);
    }

    public void setSelectedProvider(String provider) {
        prefs.edit().putString(KEY_SELECTED_PROVIDER, provider).apply();
    }

    public void setAppExited(boolean exited) {
        prefs.edit().putBoolean(KEY_APP_EXITED, exited).apply();
    }

    /** Empty until a parental password is set. */
    public String getParentalPassword() {
        return prefs.getString(KEY_PARENTAL_PASSWORD, "");
    }

    /** Sort codes: 1 default (the default), 2 latest, 3 A-Z, 4 Z-A. */
    public int getMovieSortType() {
        return prefs.getInt(KEY_MOVIE_SORT_TYPE, 1);
    }

    /**
     * Uses the same codes as getMovieSortType. Every sort getter falls back to 1, and values
     * outside 1-4 come back as stored.
     */
    public int getSeriesSortType() {
        return prefs.getInt(KEY_SERIES_SORT_TYPE, 1);
    }

    public int getMovieCategorySortType() {
        return prefs.getInt(KEY_MOVIE_CATEGORY_SORT_TYPE, 1);
    }

    public int getSeriesCategorySortType() {
        return prefs.getInt(KEY_SERIES_CATEGORY_SORT_TYPE, 1);
    }

    public int getLiveCategorySortType() {
        return prefs.getInt(KEY_LIVE_CATEGORY_SORT_TYPE, 1);
    }

    public int getChannel247CategorySortType() {
        return prefs.getInt(KEY_CHANNEL247_CATEGORY_SORT_TYPE, 1);
    }

    public int getLiveSortType() {
        return prefs.getInt(KEY_LIVE_SORT_TYPE, 1);
    }

    public int getChannel247SortType() {
        return prefs.getInt(KEY_CHANNEL247_SORT_TYPE, 1);
    }

    /** Where recordings go; until one is chosen, the Recordings folder of the internal storage. */
    public String getRecordingStoragePath() {
        // The fallback is built on each call from the primary external storage root, e.g.
        // /storage/emulated/0/Recordings. The folder is not created here.
        return prefs.getString(KEY_RECORDING_STORAGE_PATH,
                android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Recordings");
    }

    public void setRecordingStoragePath(String path) {
        // The path is not checked. Storing null removes the value, so the default returns.
        prefs.edit().putString(KEY_RECORDING_STORAGE_PATH, path).apply();
    }

    public void setRememberPlaybackChoice(boolean remember) {
        prefs.edit().putBoolean(KEY_REMEMBER_PLAYBACK_CHOICE, remember).apply();
    }

    /** "resume" or "startover". */
    public void setPlaybackChoice(String choice) {
        prefs.edit().putString(KEY_PLAYBACK_CHOICE, choice).apply();
    }

    /** The SD card tree URI the user granted, null until one is granted. */
    public String getExternalStorageUri() {
        return prefs.getString(KEY_EXTERNAL_STORAGE_URI, null);
    }

    public void setAutoBootEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_AUTO_BOOT, enabled).apply();
    }

    // Players and the detail screen's menu

    public static final String KEY_MOVIE_PLAYER = "movie_player";
    public static final String KEY_SERIES_PLAYER = "series_player";
    public static final String KEY_SHOW_ARCHIVE = "show_archive";
    public static final String KEY_SETTINGS_HIDDEN = "settings_hidden";

    /** The package of the app that plays movies, "default" for the one the system picks. */
    public String getMoviePlayer() {
        // Compare with "default" before launching. Any other value is a package name, and that app
        // may since have been uninstalled; see UtilMethods.isAppInstalled.
        return prefs.getString(KEY_MOVIE_PLAYER, "default");
    }

    /** The package of the app that plays episodes, "default" for the one the system picks. */
    public String getSeriesPlayerPackage() {
        return prefs.getString(KEY_SERIES_PLAYER, "default");
    }

    public boolean isShowArchive() {
        // The booleans here default to false, so an unset key means off.
        return prefs.getBoolean(KEY_SHOW_ARCHIVE, false);
    }

    public void setShowArchive(boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_ARCHIVE, show).apply();
    }

    public boolean isSettingsHidden() {
        return prefs.getBoolean(KEY_SETTINGS_HIDDEN, false);
    }
}
