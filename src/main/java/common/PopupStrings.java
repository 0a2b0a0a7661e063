package common;

/**
 * Labels and request names passed between screens.
 */
public class PopupStrings {
    // DialogHelper

    /** "req_name" of the settings screen that offers the recording plugin. */
    public static final String recordingPlugin = "Recording Plugin";
}
