/*
 * Casts each result to User and passes it to SignUpPresenter.onProfileLoadFailed. A value of any
 * other type throws ClassCastException, and create is the only factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.sdk.model.User;

final class ProfileResultCallback implements ResultCallback {
    private final SignUpPresenter presenter;

    private ProfileResultCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(SignUpPresenter presenter) {
        return new ProfileResultCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onProfileLoadFailed((User) value);
    }
}
