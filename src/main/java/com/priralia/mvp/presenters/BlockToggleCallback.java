package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class BlockToggleCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private BlockToggleCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new BlockToggleCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void onResult(Object result) {
        presenter.onBlockToggled((Boolean) result);
    }
}
