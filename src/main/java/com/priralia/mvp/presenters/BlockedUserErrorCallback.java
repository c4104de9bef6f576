package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class BlockedUserErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private BlockedUserErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.BlockedUserErrorCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void onError(Throwable error) {
        presenter.onBlockedUserError(error);
    }
}
