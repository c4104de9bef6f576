/*
 * Sends each error on to ProfilePresenter.onUpdateError without handling it here. Because the
 * constructor is private, only the static create factory builds instances.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class GeocodeErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private GeocodeErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new GeocodeErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
