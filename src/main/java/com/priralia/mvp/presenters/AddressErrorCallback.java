/*
 * Forwards any error it receives, unchanged, to the presenter's onAutocompleteError. The private
 * constructor leaves create as the only way to build one for a given presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class AddressErrorCallback implements ErrorCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressErrorCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressPickPresenterImpl presenter) {
        return new AddressErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onAutocompleteError(throwable);
    }
}
