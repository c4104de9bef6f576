/*
 * Forwards every throwable reported through ErrorCallback to the profile presenter's
 * onUpdateError, holding the presenter in a final field set by the static create factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class UpdateErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private UpdateErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new UpdateErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
