/*
 * Forwards each result, cast to String, to the profile presenter's setLocation; a result of any
 * other type makes the cast throw ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class LocationForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private LocationForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new LocationForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setLocation((String) result);
    }
}
