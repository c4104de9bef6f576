/*
 * Map step in loadNearbyPins: it turns the serialized nearby-pins JSON string into the intent for
 * the nearby-pins screen by calling Intents.createNearbyPinsIntent with the stored activity.
 */
package com.priralia.helpers;

import android.app.Activity;

import rx.functions.Func1;

final class NearbyIntentMapper implements Func1 {

    private final Activity activity;

    private NearbyIntentMapper(Activity activity) {
        this.activity = activity;
    }

    public static Func1 create(Activity activity) {
        return new NearbyIntentMapper(activity);
    }

    @Override
    public Object call(Object nearbyPinsString) {
        return Intents.createNearbyPinsIntent(activity, (String) nearbyPinsString);
    }
}
