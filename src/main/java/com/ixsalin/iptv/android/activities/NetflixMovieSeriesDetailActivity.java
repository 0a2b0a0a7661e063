/*
 * Hosts the detail screen for one movie or series. The screen is a single
 * NetflixMovieSeriesDetailFragment placed in the layout's fragment container. onCreate sets the
 * layout, reads the media model and connection info from the launching intent, and then adds the
 * fragment. Key presses go to that fragment first, and the activity's default handling runs only
 * if the fragment does not consume them.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.microsoft.appcenter.analytics.Analytics;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import vn.BaseActivity;

import analytics.AnalyticsTracker;

public class NetflixMovieSeriesDetailActivity extends BaseActivity {
    public static final String LOG_TAG = "NFMovieSeriesDetailActi";
    /**
     * Holds a reference to this same instance. It is set in onCreate.
     */
    public NetflixMovieSeriesDetailActivity activity;
    public FragmentManager fragmentManager;
    public ConnectionInfoModel connectionInfoModel;
    public BaseModel mediaModel;
    public int adapterPos;
    public Fragment fragment;

    @Override
    public void onBackPressed() {
        // After the default back handling runs, finish() also closes the activity. This happens
        // even if the default handling only popped back-stack state.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_series_detail);
        UtilMethods.setupActivity(this);
        activity = this;
        // The layout is already set at this point, so the fragment container exists before
        // readIntentExtras commits the fragment into it.
        setupViews();
        readIntentExtras();
        AnalyticsTracker.getInstance().logEvent("ACTIVITY ", "NetflixMovieSeriesDetail");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(LOG_TAG, "onKeyDown: called");
        // handleKeyDown returning true means the fragment consumed the key. Otherwise the event
        // falls through to the activity's normal handling.
        if (fragment != null && fragment instanceof NetflixMovieSeriesDetailFragment) {
            if (((NetflixMovieSeriesDetailFragment) fragment).handleKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void readIntentExtras() {
        // The manager must be assigned before addDetailFragment, which begins its transaction on
        // this field.
        fragmentManager = getSupportFragmentManager();
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        mediaModel = getIntent().getParcelableExtra("media_model");
        // If the intent has no "adapterpos" extra, the value falls back to -1.
        adapterPos = getIntent().getIntExtra("adapterpos", -1);
        addDetailFragment();

    }
    public final void addDetailFragment() {
        Analytics.trackEvent("Movie Series Screen");
        // The fragment gets only the media model, plus an empty string as its second argument. The
        // connection info is not passed to it.
        fragment = NetflixMovieSeriesDetailFragment.newInstance(mediaModel,"");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, and the class name serves as the
        // tag.
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        fragmentTransaction.commit();

    }

    public final void setupViews() {


    }
}
