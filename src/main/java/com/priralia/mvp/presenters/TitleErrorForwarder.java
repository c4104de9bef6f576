/*
 * Pairs with TitleForwarder by handing each throwable reported through ErrorCallback, unchanged,
 * to the profile presenter's onUpdateError; instances come only from create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class TitleErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private TitleErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new TitleErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
