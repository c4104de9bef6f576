/*
 * Casts each result to Boolean and forwards it to SignUpPresenter.onSignUpResult. The private
 * constructor leaves create as the only factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ProfileBooleanCallback implements ResultCallback {
    private final SignUpPresenter presenter;

    private ProfileBooleanCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(SignUpPresenter presenter) {
        return new ProfileBooleanCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onSignUpResult((Boolean) value);
    }
}
