package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class BlockCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private BlockCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.BlockCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void onResult(Object result) {
        presenter.onAccountClosed((Boolean) result);
    }
}
