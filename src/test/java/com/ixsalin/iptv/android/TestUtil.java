/*
 * Lets tests poll for background work while moving the main looper forward, and lets them drop the
 * database singleton so the next getInstance call builds a new one.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixsalin.iptv.android.database.AppDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background work, and the database singleton that outlives a test's app. */
public final class TestUtil {
    /**
     * Makes at most 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about five
     * seconds of each, and checks the condition once more at the end to fail with "timed out".
     */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void resetDatabase() throws Exception {
        // Reflection reaches the private static field, and a renamed field throws
        // NoSuchFieldException.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
