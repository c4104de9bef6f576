/*
 * Sends errors from the address update request to onUpdateAddressError, where a -35 code with a
 * matching body still shows the address instead of an error state.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class AddressUpdateErrorCallback implements ErrorCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressUpdateErrorCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressPickPresenterImpl presenter) {
        return new AddressUpdateErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onUpdateAddressError(throwable);
    }
}
