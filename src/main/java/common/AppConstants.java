package common;

/**
 * App-wide constants and shared state.
 */
public class AppConstants {
    // DialogHelper

    /** The sort of the list being shown: 1 default, 2 latest, 3 A-Z, 4 Z-A. */
    public static int sortType = 1;
    /** Package of the recording plugin app, which records a stream it is sent. */
    public static final String recordingPluginPackage = "com.pro.media.recordingplugin";

    // The detail screen and the lists

    /** YouTube apps that can play a trailer, in order of preference. */
    public static final java.util.List<String> YOUTUBE_PACKAGES = java.util.Arrays.asList(
            "com.google.android.youtube", "com.google.android.youtube.tv", "com.google.android.apps.youtube.kids");
    /** The Cast context, where the screen that starts casting has set one up. */
    public static com.google.android.gms.cast.framework.CastContext castContext;
}
