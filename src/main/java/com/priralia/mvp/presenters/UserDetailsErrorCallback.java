/*
 * Routes every error to ProfilePresenter.onProfileLoadError, unlike most error callbacks in this
 * package, which use onUpdateError. The presenter is set by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class UserDetailsErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private UserDetailsErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new UserDetailsErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onProfileLoadError(throwable);
    }
}
