/*
 * Bridges the connector's result to ProfilePresenter: the result is cast to Boolean and stored
 * through setActivated in the static flag that gates rating and visibility edits.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;


final class ActivatedCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private ActivatedCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.ActivatedCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.setActivated((Boolean) result);
    }
}
