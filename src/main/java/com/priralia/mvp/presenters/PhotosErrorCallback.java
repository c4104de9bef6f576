/*
 * Routes errors, in ProfilePresenter those of the reset profile loader, to onIgnoredError, whose
 * body is empty, so such failures show nothing on the view.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class PhotosErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PhotosErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PhotosErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onIgnoredError(error);
    }
}
