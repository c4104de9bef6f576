package com.priralia.helpers;

import android.content.Intent;

import com.priralia.activities.AddressPickActivity;

import rx.b.b_2;

final class FinishPickAction implements b_2 {

    private final AddressPickActivity activity;

    private FinishPickAction(AddressPickActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(AddressPickActivity activity) {
        return new FinishPickAction(activity);
    }

    @Override
    public void a(Object intent) {
        Intents.finishWithResult(activity, (Intent) intent);
    }
}
