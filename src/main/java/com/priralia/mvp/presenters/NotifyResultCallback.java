/*
 * Casts each result to Boolean and hands it to ProfilePresenter.finishBlock, so a result of
 * another type throws ClassCastException. Instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class NotifyResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private NotifyResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new NotifyResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishBlock((Boolean) result);
    }
}
