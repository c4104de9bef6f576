/*
 * Receives a broadcast and, unless an alarm for StartServiceReceiver already exists, arms a
 * repeating wake-up alarm that fires that receiver roughly every 28 hours, starting 30 seconds
 * from now. The check and the creation use the same intent and request code 0, so they refer to
 * the same alarm.
 */
package com.priralia.background.broadcasts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ScheduleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startIntent = new Intent(context, StartServiceReceiver.class);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this detects an
        // alarm that is already armed without creating a new one.
        boolean alarmUp = (PendingIntent.getBroadcast(context, 0, startIntent, PendingIntent.FLAG_NO_CREATE) != null);

        if(!alarmUp) {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, startIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Calendar time = Calendar.getInstance();
            time.add(Calendar.SECOND, 30);
            // The interval is 1 day plus 4 hours, which is 100,800,000 ms; with inexact repeating
            // the system may shift each delivery.
            manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(4), pendingIntent);
        }
    }
}
