/*
 * Casts the result to String and hands it to the profile presenter's setTitle; a non-String result
 * fails the cast with ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class TitleForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private TitleForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new TitleForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setTitle((String) result);
    }
}
