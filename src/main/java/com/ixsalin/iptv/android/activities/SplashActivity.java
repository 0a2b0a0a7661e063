/*
 * Forwards at once to PlaylistLoginActivity and closes itself. It also offers a static helper that
 * stores a string in the private preferences file named by PREFS_CONFIG.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import vn.BaseActivity;

/**
 * The launcher: opens the playlist login.
 */
public class SplashActivity extends BaseActivity {
    /**
     * This is both the preferences file name and the key inside that file.
     */
    public static final String PREFS_CONFIG = "config_response";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, PlaylistLoginActivity.class));
        // finish takes the splash off the back stack, so Back from the login screen does not come
        // here.
        finish();
    }

    /** Keeps the raw answer of the config server. */
    public static void saveConfigResponse(String response, Context context) {
        // apply writes to disk in the background, but readers of the preferences see the value at
        // once.
        context.getSharedPreferences(PREFS_CONFIG, Context.MODE_PRIVATE).edit().putString(PREFS_CONFIG, response).apply();
    }
}
