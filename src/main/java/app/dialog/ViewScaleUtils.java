package app.dialog;

import android.view.View;

/**
 * Animates a view's scale, as focused items grow and shrink back.
 */
public final class ViewScaleUtils {
    /** Length of one scale animation, in milliseconds. */
    public static final long DURATION_MS = 150;

    private ViewScaleUtils() {
    }

    public static void animateScaleX(View view, float scale) {
        // Animated from the view's current scale; 1 returns the view to its normal size.
        view.animate().scaleX(scale).setDuration(DURATION_MS).start();
    }

    public static void animateScaleY(View view, float scale) {
        // Animated from the view's current scale; 1 returns the view to its normal size.
        view.animate().scaleY(scale).setDuration(DURATION_MS).start();
    }
}
