/*
 * Casts the result to Float and passes it to the profile presenter's onRatingUpdated; a Double or
 * any other non-Float result throws ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class RatingForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private RatingForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new RatingForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onRatingUpdated((Float) result);
    }
}
