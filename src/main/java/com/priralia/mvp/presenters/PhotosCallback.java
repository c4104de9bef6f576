/*
 * Bridges the pin loader's result, cast to a raw List, to ProfilePresenter.showProfile, which
 * copies the user's name and business flag and picks the next request.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class PhotosCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private PhotosCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.PhotosCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.showProfile((List) result);
    }
}
