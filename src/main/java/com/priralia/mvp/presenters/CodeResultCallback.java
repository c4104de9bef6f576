/*
 * Casts each result to String and passes it to ProfilePresenter.finishUpdate, so a result of
 * another type throws ClassCastException. Instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class CodeResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private CodeResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new CodeResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishUpdate((String) result);
    }
}
