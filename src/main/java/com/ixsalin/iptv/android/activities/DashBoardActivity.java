package com.ixsalin.iptv.android.activities;

import vn.BaseActivity;

public class DashBoardActivity extends BaseActivity {

    /** True when the recording path is not a plain filesystem path (an OTG/USB device's), as DialogHelper reads it. */
    public static boolean isOtgPathSelected() {
        // Any path that does not start with "/", such as a content URI from the folder grant,
        // counts as OTG.
        return !com.ixsalin.iptv.android.MyApplication.getInstance().getPrefManager().getRecordingStoragePath().startsWith("/");
    }
}
