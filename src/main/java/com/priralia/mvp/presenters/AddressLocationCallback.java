/*
 * Passes a reported Location to setLocationIfAbsent, so a location the presenter already holds is
 * kept and only a missing one is filled in. create is the only factory.
 */
package com.priralia.mvp.presenters;

import android.location.Location;

import com.priralia.domain.listener.ResultCallback;

final class AddressLocationCallback implements ResultCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressLocationCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressPickPresenterImpl presenter) {
        return new AddressLocationCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.setLocationIfAbsent((Location) value);
    }
}
