/*
 * Implements ErrorCallback for the profile presenter by handing each reported throwable to
 * onUpdateError, the shared handler that the about, bio and email error forwarders also call.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class MessageErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private MessageErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new MessageErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
