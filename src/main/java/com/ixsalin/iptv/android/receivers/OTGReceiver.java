package com.ixsalin.iptv.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for USB (OTG) storage events. DialogHelper only keeps a field of this type; no line of the
 * app registers it, so it does nothing with what it receives.
 */
public class OTGReceiver extends BroadcastReceiver {
    /**
     * The body is empty: every intent is ignored and no result is set.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
