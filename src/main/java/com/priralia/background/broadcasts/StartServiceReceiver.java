/*
 * When its alarm fires, reads the session from SessionStore and, only for an active, logged-in,
 * non-business user, schedules PostNotificationService to start now and then repeat about every
 * five minutes. Each call builds a fresh PendingIntent with FLAG_CANCEL_CURRENT, so the service
 * alarm is re-armed rather than stacked.
 */
package com.priralia.background.broadcasts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priralia.background.services.PostNotificationService;
import com.priralia.sdk.manager.SessionStore;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class StartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionStore sessionStore = new SessionStore(context);
        boolean sessionActive = sessionStore.isActive();
        boolean registeredForPushNotifications = sessionStore.isLoggedIn();

        // All three conditions must hold, and short-circuit evaluation means getUser() is only
        // called once the session is both active and logged in.
        if (sessionActive && registeredForPushNotifications && !sessionStore.getUser().isBusiness()) {
            scheduleService(context);
        }
    }

    private void scheduleService(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent serviceIntent = new Intent(context, PostNotificationService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The first start is immediate because the trigger time is now; the 5-minute interval is
        // 300,000 ms and is inexact, so the system may batch it.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(),
                TimeUnit.MINUTES.toMillis(5), pendingIntent);
    }
}
