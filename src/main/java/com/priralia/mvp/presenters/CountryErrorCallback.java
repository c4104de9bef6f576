/*
 * Forwards each error it receives to ProfilePresenter.onUpdateError, the handler the other update
 * callbacks also use. Only the static create factory can build instances.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class CountryErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private CountryErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new CountryErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
