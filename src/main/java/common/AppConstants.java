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
}
