/*
 * Pairs with RatingForwarder: results go there, while each throwable reported through
 * ErrorCallback is handed unchanged to the profile presenter's onUpdateError.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class RatingErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private RatingErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new RatingErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
