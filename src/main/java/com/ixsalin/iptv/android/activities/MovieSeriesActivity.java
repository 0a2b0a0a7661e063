/*
 * Reads the connection from its start intent and places the list fragment as the whole screen's
 * content.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import vn.BaseActivity;

/**
 * The grid of movies, series or episodes (MovieSeriesListFragment) of a connection.
 */
public class MovieSeriesActivity extends BaseActivity {
    public ConnectionInfoModel connectionInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the starting intent carries no such extra.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MovieSeriesListFragment()).commit();
        }
    }
}
