/*
 * Map step in returnPickedAddresses: it takes the JSON string of picked addresses and, through
 * Intents.createPickedAddressesIntent, stores it on the picker's own launching intent, which it
 * returns as the result.
 */
package com.priralia.helpers;

import com.priralia.activities.AddressPickActivity;

import rx.functions.Func1;

final class PickedAddressMapper implements Func1 {

    private final AddressPickActivity activity;

    private PickedAddressMapper(AddressPickActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(AddressPickActivity activity) {
        return new PickedAddressMapper(activity);
    }

    @Override
    public Object call(Object pickedAddressesJson) {
        return Intents.createPickedAddressesIntent(activity, (String) pickedAddressesJson);
    }
}
