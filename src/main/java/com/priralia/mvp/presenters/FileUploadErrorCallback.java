/*
 * Hands each error to ProfilePresenter.onUpdateError unchanged, like the other profile update
 * callbacks. The constructor is private, so instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class FileUploadErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private FileUploadErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new FileUploadErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
