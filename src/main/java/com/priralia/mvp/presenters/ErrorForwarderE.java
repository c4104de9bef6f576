/*
 * Passes every error straight to AddressListPresenter.onUpdateError. The private constructor makes
 * the static create method the only way to obtain an instance.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ErrorForwarderE implements ErrorCallback {
    private final AddressListPresenter presenter;

    private ErrorForwarderE(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressListPresenter presenter) {
        return new ErrorForwarderE(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
