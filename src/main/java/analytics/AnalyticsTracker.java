/*
 * Sends the app's events to App Center Analytics, each with one property: a value, the fragment's
 * class name or the activity's class name.
 */
package analytics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.Collections;

/**
 * The app's analytics events, handed on to App Center Analytics.
 */
public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String value) {
        Analytics.trackEvent(event, Collections.singletonMap("value", value));
    }

    public void logScreen(Fragment fragment, String screenName) {
        // For screenName "home" the event is "screen_home", with the property class set to the
        // fragment's simple class name.
        Analytics.trackEvent("screen_" + screenName, Collections.singletonMap("class", fragment.getClass().getSimpleName()));
    }

    public static void logActivityEvent(String event, Activity activity) {
        Analytics.trackEvent(event, Collections.singletonMap("activity", activity.getClass().getSimpleName()));
    }
}
