/*
 * Casts a result to the SDK User model and passes it to ProfilePresenter.onUserLoaded, for the
 * presenter bound by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import com.priralia.sdk.model.User;

final class UserDetailsResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private UserDetailsResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new UserDetailsResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a User throws ClassCastException here.
        presenter.onUserLoaded((User) result);
    }
}
