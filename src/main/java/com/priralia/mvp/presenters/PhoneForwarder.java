/*
 * Hands each result, cast to String, to the profile presenter's setPhone; a result of another type
 * fails the cast with ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class PhoneForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private PhoneForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new PhoneForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setPhone((String) result);
    }
}
