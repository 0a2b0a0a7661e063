package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A menu entry of the ninth dashboard: a plain TextView. */
public class SevenDashboardTextView extends TextView {
    /**
     * Adds nothing to TextView; both constructors only pass through.
     */
    public SevenDashboardTextView(Context context) {
        super(context);
    }

    public SevenDashboardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
