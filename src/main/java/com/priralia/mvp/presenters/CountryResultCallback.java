/*
 * Casts each result to String and hands it to ProfilePresenter.finishUpdate, so a non-String
 * result fails with ClassCastException. create is the only way to build one.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class CountryResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private CountryResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new CountryResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.finishUpdate((String) result);
    }
}
