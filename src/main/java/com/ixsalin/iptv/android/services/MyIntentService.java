package com.ixsalin.iptv.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The target of reminders' alarms; a reminder's alarm is cancelled through it when the reminder is
 * deleted. No screen here sets one, so it has nothing to do on receipt.
 */
public class MyIntentService extends BroadcastReceiver {
    /**
     * Keep this class and its name: cancelling an alarm needs a PendingIntent that matches the one
     * that set it, target included.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
