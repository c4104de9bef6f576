/*
 * Final step of returnPickedAddresses: it takes the result intent built from the picked addresses
 * and passes it, with the stored picker activity, to Intents.finishWithResult, which sets
 * RESULT_OK and closes the picker.
 */
package com.priralia.helpers;

import android.content.Intent;

import com.priralia.activities.AddressPickActivity;

import rx.functions.Action1;

final class FinishPickAction implements Action1 {

    private final AddressPickActivity activity;

    private FinishPickAction(AddressPickActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(AddressPickActivity activity) {
        return new FinishPickAction(activity);
    }

    @Override
    public void call(Object intent) {
        Intents.finishWithResult(activity, (Intent) intent);
    }
}
