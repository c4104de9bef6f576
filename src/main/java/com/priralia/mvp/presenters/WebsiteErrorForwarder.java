/*
 * Relays each throwable reported through ErrorCallback to the profile presenter's onUpdateError,
 * alongside WebsiteForwarder, which handles success results for the same presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class WebsiteErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private WebsiteErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new WebsiteErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
