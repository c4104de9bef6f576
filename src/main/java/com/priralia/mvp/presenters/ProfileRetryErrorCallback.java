/*
 * Forwards errors unchanged to SignUpPresenter.onSignUpError. Each instance is bound to one
 * presenter and is obtained only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ProfileRetryErrorCallback implements ErrorCallback {
    private final SignUpPresenter presenter;

    private ProfileRetryErrorCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(SignUpPresenter presenter) {
        return new ProfileRetryErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onSignUpError(throwable);
    }
}
