package com.priralia.helpers;

import android.app.Activity;
import android.content.Intent;

import rx.b.b_2;

final class StartActivityAction implements b_2 {

    private final Activity activity;

    private StartActivityAction(Activity activity) {
        this.activity = activity;
    }

    public static b_2 create(Activity activity) {
        return new StartActivityAction(activity);
    }

    @Override
    public void a(Object intent) {
        activity.startActivity((Intent) intent);
    }
}
