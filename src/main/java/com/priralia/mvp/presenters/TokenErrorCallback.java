/*
 * Sends each error to ProfilePresenter.onUpdateError. The presenter is set once, through create,
 * and the final field never changes it.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class TokenErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private TokenErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new TokenErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
