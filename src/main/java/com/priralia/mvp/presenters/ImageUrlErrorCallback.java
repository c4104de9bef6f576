/*
 * Forwards each error directly to ProfilePresenter.onUpdateError, the same handler the other
 * profile update callbacks use. Only create can build an instance, since the constructor is
 * private.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ImageUrlErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private ImageUrlErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new ImageUrlErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
