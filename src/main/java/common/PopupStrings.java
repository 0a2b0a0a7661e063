package common;

/**
 * Labels and request names passed between screens.
 */
public class PopupStrings {
    // DialogHelper

    /** "req_name" of the settings screen that offers the recording plugin. */
    public static final String recordingPlugin = "Recording Plugin";

    // The detail screen and the lists

    /** "req_name" of the settings screen for the parental control. */
    public static final String PARENTAL_CONTROL = "Parental Control";
    /** The menu entry that plays in an external player. */
    public static final String EXTERNAL_PLAYER_LABEL = "External Player";
}
