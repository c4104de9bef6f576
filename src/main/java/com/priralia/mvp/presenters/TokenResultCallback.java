/*
 * Casts a result to String and hands it to ProfilePresenter.finishUpdate, for the presenter that
 * create was given.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class TokenResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private TokenResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new TokenResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result of any other type throws ClassCastException here.
        presenter.finishUpdate((String) result);
    }
}
