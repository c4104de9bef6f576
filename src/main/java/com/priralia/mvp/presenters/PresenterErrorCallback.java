/*
 * Adapts ErrorCallback to an AddressListPresenter by forwarding every error to its onGenericError.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class PresenterErrorCallback implements ErrorCallback {
    private final AddressListPresenter owner;

    private PresenterErrorCallback(AddressListPresenter owner) {
        this.owner = owner;
    }

    /**
     * The constructor is private, so instances are made only through this factory.
     */
    public static ErrorCallback create(AddressListPresenter owner) {
        return new PresenterErrorCallback(owner);
    }

    @Override
    public void onError(Throwable error) {
        owner.onGenericError(error);
    }
}
