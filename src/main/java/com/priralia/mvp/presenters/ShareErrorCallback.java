/*
 * Forwards every error to ProfilePresenter.onUpdateError, for the presenter given to create.
 * Nothing is filtered or wrapped on the way.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ShareErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private ShareErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new ShareErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
