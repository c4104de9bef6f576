/*
 * Delivers a String result to ProfilePresenter.finishUpdate, the same handler the Share, Token and
 * Translate result callbacks use. The presenter is bound by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ShortUrlResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private ShortUrlResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new ShortUrlResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // Throws ClassCastException if the result is not a String.
        presenter.finishUpdate((String) result);
    }
}
