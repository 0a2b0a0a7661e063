package com.ixsalin.iptv.android.views;

/**
 * The multiscreen layouts: how many streams a screen shows and how they are arranged.
 */
public final class FlowLayout {
    public static final int SCREEN_LAYOUT_1 = 1;
    public static final int SCREEN_LAYOUT_2 = 2;
    public static final int SCREEN_LAYOUT_3 = 3;
    public static final int SCREEN_LAYOUT_4 = 4;
    public static final int SCREEN_LAYOUT_5 = 5;
    public static final int SCREEN_LAYOUT_6 = 6;

    /**
     * Holds constants only; the private constructor keeps anyone from making one.
     */
    private FlowLayout() {
    }
}
