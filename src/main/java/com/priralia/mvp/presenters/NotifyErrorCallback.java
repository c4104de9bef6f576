/*
 * Passes each error on to ProfilePresenter.onUpdateError unchanged. The private constructor leaves
 * the static create method as the only source of instances.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class NotifyErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private NotifyErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new NotifyErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onUpdateError(throwable);
    }
}
