/*
 * Forwards errors unchanged to ProfilePresenter.onUpdateError. create is the single factory, and
 * the presenter field is final.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class TranslateErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private TranslateErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new TranslateErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
