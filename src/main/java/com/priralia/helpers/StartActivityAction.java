/*
 * Success callback for loadNearbyPins: it casts each emitted object to an Intent and starts it
 * from the stored activity, which happens on the main thread there because of observeOn.
 */
package com.priralia.helpers;

import android.app.Activity;
import android.content.Intent;

import rx.functions.Action1;

final class StartActivityAction implements Action1 {

    private final Activity activity;

    private StartActivityAction(Activity activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity activity) {
        return new StartActivityAction(activity);
    }

    @Override
    public void call(Object intent) {
        activity.startActivity((Intent) intent);
    }
}
