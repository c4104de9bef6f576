/*
 * Sends throwables reported through ErrorCallback to the profile presenter's onCloseAccountError,
 * a different handler from the onUpdateError that most profile error forwarders in this package
 * call.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class CloseErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private CloseErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new CloseErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onCloseAccountError(throwable);
    }
}
