/*
 * Routes every error to ProfilePresenter.onUpdateError without changing it. The constructor is
 * private, so new instances come only from the static create method.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class DistanceErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private DistanceErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new DistanceErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
