package com.priralia.helpers;

import android.app.Activity;

import rx.b.d_2;

final class NearbyIntentMapper implements d_2 {

    private final Activity activity;

    private NearbyIntentMapper(Activity activity) {
        this.activity = activity;
    }

    public static d_2 create(Activity activity) {
        return new NearbyIntentMapper(activity);
    }

    @Override
    public Object a(Object nearbyPinsString) {
        return Intents.createNearbyPinsIntent(activity, (String) nearbyPinsString);
    }
}
