/*
 * Sends each error to ProfilePresenter.onUpdateError. The Share, ShortUrl, Token and Translate
 * error callbacks in this package use the same handler, and create binds the presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class SecondDistanceErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private SecondDistanceErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new SecondDistanceErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
