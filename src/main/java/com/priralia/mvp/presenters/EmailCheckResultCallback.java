/*
 * Casts each result to Boolean and passes it to ProfilePresenter.finishBlock, so a result of
 * another type throws ClassCastException. Construction goes only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class EmailCheckResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private EmailCheckResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new EmailCheckResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishBlock((Boolean) result);
    }
}
