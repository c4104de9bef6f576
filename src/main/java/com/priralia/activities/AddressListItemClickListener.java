package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.c.d_2;

final class AddressListItemClickListener implements d_2 {

    private final AddressListActivity activity;

    private AddressListItemClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    public static d_2 create(AddressListActivity activity) {
        return new AddressListItemClickListener(activity);
    }

    @Override
    public void a(int position, Object item, int viewType, View view) {
        AddressListActivity.onAddressListEvent(activity, position, item, viewType, view);
    }

}
