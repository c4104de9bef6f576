/*
 * Passes throwables delivered through ErrorCallback to the profile presenter's onUpdateError; the
 * presenter reference is final and set once by create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class LocationErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private LocationErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new LocationErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
