/*
 * Treats every result as a String and passes it to ProfilePresenter.finishUpdate, so a result of
 * another type throws ClassCastException. Instances are made only by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class GeocodeResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private GeocodeResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new GeocodeResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishUpdate((String) result);
    }
}
