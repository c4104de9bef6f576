/*
 * Wraps the profile presenter as an ErrorCallback whose onError hands the throwable unchanged to
 * onUpdateError; create is the only way to obtain an instance.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class EmailErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private EmailErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new EmailErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
