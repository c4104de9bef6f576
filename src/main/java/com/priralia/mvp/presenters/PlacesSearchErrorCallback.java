/*
 * Adapts ErrorCallback to a ProfilePresenter: every error passed to onError goes straight to the
 * presenter's onPhotosError. The presenter is fixed once, when create builds the instance.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class PlacesSearchErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private PlacesSearchErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new PlacesSearchErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.onPhotosError(throwable);
    }
}
