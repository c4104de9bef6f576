/*
 * Passes throwables reported through ErrorCallback to the profile presenter's onProfileLoadError,
 * a handler separate from onUpdateError, with the presenter fixed at creation through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ProfileLoadErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private ProfileLoadErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new ProfileLoadErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onProfileLoadError(throwable);
    }
}
