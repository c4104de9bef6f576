/*
 * Routes every error it receives to ProfilePresenter.onReportError, for the presenter passed to
 * create. It keeps no other state.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class RaterErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private RaterErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new RaterErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onReportError(throwable);
    }
}
