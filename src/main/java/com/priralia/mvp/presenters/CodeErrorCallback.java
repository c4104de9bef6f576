/*
 * Adapts ErrorCallback to ProfilePresenter by passing each error straight to onUpdateError. The
 * private constructor leaves create as the only way to build one.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class CodeErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private CodeErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new CodeErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
