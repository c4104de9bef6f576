/*
 * Forwards ErrorCallback throwables to the profile presenter's onUpdateError without inspection,
 * binding the presenter once through the static create factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class PhoneErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PhoneErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PhoneErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
