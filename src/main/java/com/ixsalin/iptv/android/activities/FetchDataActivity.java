package com.ixsalin.iptv.android.activities;

import vn.BaseActivity;

public class FetchDataActivity extends BaseActivity {
}
