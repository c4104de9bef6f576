/*
 * Sends each error to ProfilePresenter.onProfileLoadError rather than onUpdateError, which the
 * other profile callbacks use. The constructor is private, so instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class PinListErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PinListErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PinListErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onProfileLoadError(throwable);
    }
}
