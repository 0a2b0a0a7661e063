/*
 * Copies the mode and connection from its Intent into public fields, then fills the screen with a
 * MovieSeriesListFragment.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import vn.BaseActivity;

/**
 * Search results or, with mode "universal_history", the recently watched items, in the same grid
 * as MovieSeriesActivity.
 */
public class UniversalSearchHistoryLiveActivity extends BaseActivity {
    public String mode;
    public ConnectionInfoModel connectionInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing mode becomes the empty string rather than null.
        mode = getIntent().hasExtra("mode") ? getIntent().getStringExtra("mode") : "";
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // This runs only on first creation; after a recreation the restored fragment is kept, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MovieSeriesListFragment()).commit();
        }
    }
}
