package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class PhotosErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PhotosErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PhotosErrorCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void onError(Throwable error) {
        presenter.onIgnoredError(error);
    }
}
