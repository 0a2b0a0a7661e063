/*
 * Starts the launcher activity under Robolectric and follows its chain of started activities,
 * building each class named in a started intent with that intent until one starts nothing. It then
 * prints every class it started, prints the visible texts of the last window's view tree, and
 * draws that window's decor view into a PNG using native graphics.
 */
package com.ixsalin.iptv.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsalin.iptv.android.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (tools/start.sh, not part of the test run): the launcher as the device starts it,
 * followed to the screen it opens, whose texts are printed and drawn into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The loop ends at the first activity that starts no other, and Class.forName needs each named
     * class on the classpath.
     */
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("started: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
        // Running the posted main-thread work lets the last screen fill in its texts before they
        // are printed.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Bitmap.createBitmap throws when the width or height is zero, so the decor must have been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen drawn into target/start.png");
    }

    /**
     * Walks the tree depth-first and skips every view that is not VISIBLE, together with its
     * children. An EditText prints its hint in brackets even if it has text, because it is checked
     * before TextView; any other TextView is printed only when its text is not empty.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
