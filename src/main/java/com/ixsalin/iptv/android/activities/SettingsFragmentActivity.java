/*
 * Fills the whole activity content with the privacy consent fragment.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.fragments.SettingPrivacyConsentFragment;

import vn.BaseActivity;

/**
 * Hosts the settings screens: the privacy consent.
 */
public class SettingsFragmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation, the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingPrivacyConsentFragment.newInstance("", "")).commit();
        }
    }
}
