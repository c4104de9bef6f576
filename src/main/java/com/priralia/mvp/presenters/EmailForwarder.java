/*
 * Converts the untyped ResultCallback result to String and hands it to the profile presenter's
 * setEmail; a non-String result throws ClassCastException at the cast.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class EmailForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private EmailForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new EmailForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setEmail((String) result);
    }
}
