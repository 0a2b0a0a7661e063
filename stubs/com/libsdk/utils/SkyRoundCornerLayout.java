/*
 * Stand-in for com.libsdk.utils.SkyRoundCornerLayout, a view of an outside library that no package registry serves.
 * It is not that library's code: a FrameLayout that clips its children to rounded corners (10dp unless set).
 */
package com.libsdk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SkyRoundCornerLayout extends FrameLayout {
    private final Path clip = new Path();
    private float radius;

    public SkyRoundCornerLayout(Context context) {
        this(context, null);
    }

    public SkyRoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float px) {
        radius = px;
        updateClip(getWidth(), getHeight());
        invalidate();
    }

    public float getCornerRadius() {
        return radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClip(w, h);
    }

    private void updateClip(int w, int h) {
        clip.reset();
        clip.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
