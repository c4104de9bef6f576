/*
 * Passes a nearby-load failure to ProfilePresenter.onFollowError, which skips the addresses but
 * still runs the places search for the current user.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class FollowersErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private FollowersErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new FollowersErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onFollowError(error);
    }
}
