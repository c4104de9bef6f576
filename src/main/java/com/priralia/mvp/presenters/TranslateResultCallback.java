/*
 * Delivers the result as a String to ProfilePresenter.finishUpdate, for the presenter bound when
 * create runs.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class TranslateResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private TranslateResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new TranslateResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a String throws ClassCastException; null passes through as null.
        presenter.finishUpdate((String) result);
    }
}
