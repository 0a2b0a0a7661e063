package com.ixsalin.iptv.android.activities;

import vn.BaseActivity;

public class MovieSeriesActivity extends BaseActivity {
}
