/*
 * Routes errors reported through ErrorCallback to the profile presenter's onUpdateError without
 * inspecting or wrapping them, the same path that several other error forwarders here use.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class BioErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private BioErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new BioErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
