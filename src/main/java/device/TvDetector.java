package device;

import com.ixsalin.iptv.android.MyApplication;

import app.dialog.PlayerLauncher;

/**
 * Tells whether the app runs on a TV.
 */
public class TvDetector {

    /** True on a TV: the same detection as PlayerLauncher.isTv, for the application's context. */
    public static boolean isTvDevice() {
        // Uses the application's context, so callers need no context of their own.
        return PlayerLauncher.isTv(MyApplication.getContext());
    }

    /** Offers the report options (clear cache, restart the app, report) for the connection's screen. */
    public void showReportDialog(android.content.Context context, com.ixsalin.iptv.android.models.ConnectionInfoModel connection, String from) {
        app.dialog.DialogHelper.showChannelReportDialog(context, null);
    }
}
