/*
 * Casts each result to Float and passes it to ProfilePresenter.onRatingUpdated, so any other
 * result type throws ClassCastException. Instances are built only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class DistanceResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private DistanceResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new DistanceResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onRatingUpdated((Float) result);
    }
}
