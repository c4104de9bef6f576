/*
 * Casts the ResultCallback result to String and passes it to the profile presenter's setName, so a
 * null result arrives there as null.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class NameForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private NameForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new NameForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setName((String) result);
    }
}
