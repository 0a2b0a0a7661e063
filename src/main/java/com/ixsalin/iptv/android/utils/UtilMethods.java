/*
 * Stateless static helpers grouped by the screens that use them. Each works only on its arguments
 * and the Android services reached through them, so calls need no setup and can come in any order.
 * Most take a Context or a view to reach a system service.
 */
package com.ixsalin.iptv.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UtilMethods {

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log.d never receives null.
        Log.d(tag, String.valueOf(message));
    }

    /** Milliseconds of the date, 0 when it does not match the pattern; a literal 'Z' in the pattern means UTC. */
    public static long parseDateToMillis(String text, String pattern) {
        // Locale.US keeps month and day names in the pattern readable whatever the device
        // language, and without the 'Z' case the device's default time zone is used.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // In a pattern such as yyyy-MM-dd'T'HH:mm:ss'Z' the Z is literal text, so the zone must be
        // set here or the result would shift by the device's offset.
        if (pattern.endsWith("'Z'")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            // parse reads from the start of the text and may stop before its end, so trailing
            // characters after a matching date do not make the result 0.
            return format.parse(text).getTime();
        } catch (ParseException ex) {
            return 0;
        }
    }

    /** The address without surrounding spaces and trailing slashes. */
    public static String normalizeUrl(String url) {
        // url must not be null. Trimming comes first so slashes behind a space are still removed,
        // e.g. " abc// " becomes "abc", and "/" alone becomes empty.
        String result = url.trim();
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    // DialogHelper's helpers

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because the input method shows the keyboard for the focused view, and
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the call does nothing.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view in the window works, since only its window token is used, and flag 0 sets
            // no restriction on hiding.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // The lookup's result is discarded, and only whether it throws NameNotFoundException
            // decides the answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The detail screen and the lists

    public static void setupActivity(Activity activity) {
        // Adds the fullscreen flag to this activity's window, which hides the status bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** e.g. 5400000 ms as "01:30:00" with hours, "90:00" without. */
    public static String formatDuration(long millis, boolean withHours) {
        // Integer division drops the sub-second remainder, e.g. 3725999 ms gives 3725 s, shown as
        // "01:02:05" with hours or "62:05" without. In the short form minutes are not capped at
        // 59.
        long seconds = millis / 1000;
        return withHours ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** What a Cast receiver needs to play a stream: its address, type, titles, images and length in seconds. */
    public static MediaInfo createMediaInfo(String title, String subtitle, String studio, int durationSeconds,
            String url, String contentType, String image, String bigImage, List<MediaTrack> tracks) {
        // Always tagged as a movie whatever the content, and image is added before bigImage, so it
        // comes first in the list.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        metadata.putString(MediaMetadata.KEY_STUDIO, studio);
        metadata.addImage(new WebImage(Uri.parse(image)));
        metadata.addImage(new WebImage(Uri.parse(bigImage)));
        // Uses a buffered, not live, stream type. The duration becomes milliseconds through a long
        // multiply so large values cannot overflow int, e.g. 3000000 s gives 3000000000 ms, above
        // int's maximum.
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType)
                .setMetadata(metadata)
                .setStreamDuration(durationSeconds * 1000L)
                .setMediaTracks(tracks)
                .build();
    }

    /** Settings open freely when the config sets no settings passcode. */
    public static boolean isSettingsAllowed(RemoteConfigModel config) {
        // A null config counts as having no passcode, and for the same config this method and
        // isSettingsPasscodeEnabled always give opposite answers.
        return config == null || TextUtils.isEmpty(config.getApp_settings_passcode());
    }

    public static boolean isSettingsPasscodeEnabled(RemoteConfigModel config) {
        return config != null && !TextUtils.isEmpty(config.getApp_settings_passcode());
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from this context's resources, so it follows that context's current
        // configuration.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Uses the system resources' density rather than a context's, and rounds the float product
        // to the nearest whole pixel, e.g. 15 dp at density 1.5 is 22.5, which becomes 23.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
