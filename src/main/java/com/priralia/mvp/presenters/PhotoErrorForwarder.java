/*
 * Routes errors to the profile presenter's onPhotosError rather than onUpdateError, so photo
 * errors reach their own handler; PhotosForwarder delivers the matching results.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class PhotoErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PhotoErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PhotoErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onPhotosError(throwable);
    }
}
