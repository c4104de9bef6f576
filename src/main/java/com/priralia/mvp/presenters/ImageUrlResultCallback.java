/*
 * Passes each result, cast to String, to ProfilePresenter.finishUpdate, so a result of another
 * type throws ClassCastException. Instances come only from the static create method.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ImageUrlResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private ImageUrlResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new ImageUrlResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishUpdate((String) result);
    }
}
