/*
 * Hands a result, cast to ImagesViewModel, to ProfilePresenter.showAvatar. The only way to build
 * one is create, which binds the presenter for the callback's lifetime.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import com.priralia.mvp.viewmodels.forms.ImagesViewModel;

final class ProfileResetResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private ProfileResetResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new ProfileResetResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result of any other type throws ClassCastException before the presenter sees it.
        presenter.showAvatar((ImagesViewModel) result);
    }
}
