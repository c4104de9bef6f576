/*
 * Casts each result to String and gives it to the profile presenter's setBio; a null result passes
 * the cast and reaches setBio as null.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class BioForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private BioForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new BioForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setBio((String) result);
    }
}
