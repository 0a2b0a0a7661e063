/*
 * Checks that the settings activity's user-consent switch starts from the stored preference and
 * writes each change back to it. Clicking the switch itself and clicking the ll_subprofile row
 * both toggle the switch and the stored value together.
 */
package com.ixsalin.iptv.android.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.pro.media.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyConsentFragmentTest {
    @Test
    public void switchShowsAndStoresTheConsent() {
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        // Set before the activity is built, because the switch takes its initial state when the
        // activity is set up.
        prefs.setUserConsentEnabled(true);
        SettingsFragmentActivity activity = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
        SwitchCompat consent = activity.findViewById(R.id.btnSwitchUserConsent);
        assertTrue(consent.isChecked());

        consent.performClick();
        assertFalse(consent.isChecked());
        assertFalse(prefs.isUserConsentEnabled());

        // The row is clicked here, not the switch, so this checks that the row also toggles the
        // consent.
        activity.findViewById(R.id.ll_subprofile).performClick();
        assertTrue(consent.isChecked());
        assertTrue(prefs.isUserConsentEnabled());
    }
}
