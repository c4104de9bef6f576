/*
 * Routes errors to the presenter's onGenericError, which shows the generic error state. Instances
 * are built only through create, and each stays bound to one presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class AddressGenericErrorCallback implements ErrorCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressGenericErrorCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressPickPresenterImpl presenter) {
        return new AddressGenericErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onGenericError(throwable);
    }
}
