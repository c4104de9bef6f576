/*
 * Bridges the nearby use case's result, cast to a raw List, to ProfilePresenter.showFollowers,
 * which shows the addresses and then starts the places search for the current user.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class FollowersCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private FollowersCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new FollowersCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.showFollowers((List) result);
    }
}
