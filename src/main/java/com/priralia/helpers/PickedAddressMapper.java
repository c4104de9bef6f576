package com.priralia.helpers;

import com.priralia.activities.AddressPickActivity;

import rx.b.d_2;

final class PickedAddressMapper implements d_2 {

    private final AddressPickActivity activity;

    private PickedAddressMapper(AddressPickActivity activity) {
        this.activity = activity;
    }

    public static d_2 create(AddressPickActivity activity) {
        return new PickedAddressMapper(activity);
    }

    @Override
    public Object a(Object pickedAddressesJson) {
        return Intents.createPickedAddressesIntent(activity, (String) pickedAddressesJson);
    }
}
