/*
 * Plays the default notification sound and a 500 ms vibration on startAlarm, keeping the Ringtone
 * and Vibrator in fields so dispose can stop both. Both are looked up through the Context given to
 * the constructor, and dispose may run before startAlarm because each field is null-checked.
 */
package com.priralia.domain.callbacks;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class AlarmPlayer implements AlarmController {
    private Context context;
    private Ringtone ringtone;
    private Vibrator vibrator;

    public AlarmPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void startAlarm() {
        // If any step throws, for example on a null ringtone or a null vibrator service, the
        // remaining steps are skipped and the exception is only printed.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(context, notification);
            ringtone.play();

            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispose() {
        if (ringtone != null) {
            ringtone.stop();
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
