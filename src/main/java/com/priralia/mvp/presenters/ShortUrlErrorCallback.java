/*
 * Routes errors to ProfilePresenter.onUpdateError, so a failure here reaches the presenter the
 * same way as a failed share, token or translate step.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ShortUrlErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private ShortUrlErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new ShortUrlErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
