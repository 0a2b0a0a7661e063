/*
 * Another activity with no behaviour of its own beyond BaseActivity.
 */
package com.ixsalin.iptv.android.activities;

import vn.BaseActivity;

public class LiveTVActivity247 extends BaseActivity {
}
