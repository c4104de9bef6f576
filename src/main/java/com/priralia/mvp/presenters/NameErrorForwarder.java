/*
 * Gives every throwable reported through this ErrorCallback, unchanged, to the profile presenter's
 * onUpdateError; instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class NameErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private NameErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new NameErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
