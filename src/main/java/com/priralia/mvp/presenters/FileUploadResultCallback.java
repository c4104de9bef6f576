/*
 * Casts each result to String and passes it to ProfilePresenter.updateHandle, so a result of
 * another type throws ClassCastException. Instances are made only by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class FileUploadResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private FileUploadResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new FileUploadResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.updateHandle((String) result);
    }
}
