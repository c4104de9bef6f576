/*
 * Turns a generic result into a Boolean and passes it to ChatPresenter.onUserBlocked. The
 * presenter is bound once by the static create factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class PresenterBooleanCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private PresenterBooleanCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new PresenterBooleanCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a Boolean throws ClassCastException here; a null result reaches the
        // presenter as null.
        presenter.onUserBlocked((Boolean) result);
    }
}
