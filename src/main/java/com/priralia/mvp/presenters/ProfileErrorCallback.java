/*
 * Forwards errors unchanged to SignUpPresenter.onProfileLoadError. Each instance is bound to one
 * presenter and is built only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ProfileErrorCallback implements ErrorCallback {
    private final SignUpPresenter presenter;

    private ProfileErrorCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(SignUpPresenter presenter) {
        return new ProfileErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onProfileLoadError(throwable);
    }
}
