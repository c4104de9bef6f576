package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class PresenterResultCallback implements ResultCallback {
    private final StatusPresenter owner;

    private PresenterResultCallback(StatusPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(StatusPresenter owner) {
        return new PresenterResultCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onStatusResult((Boolean) result);
    }
}
