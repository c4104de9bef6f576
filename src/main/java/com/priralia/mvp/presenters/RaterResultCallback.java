/*
 * Passes a result, cast to Boolean, to ProfilePresenter.onReported. The presenter is fixed when
 * create builds the instance.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class RaterResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private RaterResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new RaterResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a Boolean throws ClassCastException here.
        presenter.onReported((Boolean) result);
    }
}
