package com.ixsalin.iptv.android;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.pro.media.player.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.dialog.PlayerLauncher;
import common.AppConstants;

public class MyApplication extends Application {
    private static MyApplication instance;
    private PrefManager prefManager;
    private SeriesInfoModel seriesInfoModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and getContext work for everything created below.
        instance = this;
        prefManager = new PrefManager(this);
        // Cast is set up only off a TV; on a TV this method never sets AppConstants.castContext.
        if (!PlayerLauncher.isTv(this)) {
            // getSharedInstance can throw, e.g. without Google Play services; the app then goes on
            // without Cast.
            try {
                AppConstants.castContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Works only after onCreate has set instance.
        return instance.getApplicationContext();
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    /** The stored config, or until one is stored the default config that ships with the app. */
    public static RemoteConfigModel getRemoteConfig() {
        // While no config is stored, the default is parsed again from R.raw on every call, and it
        // is never saved.
        RemoteConfigModel config = instance.prefManager.getRemoteConfig();
        if (config == null) {
            config = new Gson().fromJson(new InputStreamReader(
                    instance.getResources().openRawResource(R.raw.default_config), StandardCharsets.UTF_8), RemoteConfigModel.class);
        }
        return config;
    }

    /** The series whose seasons or episodes the next screen lists. */
    public void setSeriesInfoModel(SeriesInfoModel seriesInfoModel) {
        // One series for the whole app: the next screen reads whatever the last caller set.
        this.seriesInfoModel = seriesInfoModel;
    }

    public SeriesInfoModel getSeriesInfoModel() {
        return seriesInfoModel;
    }
}
