/*
 * Casts the result to String and passes it to ProfilePresenter.finishUpdate. The presenter comes
 * from create, the class's only entry point.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ShareResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private ShareResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new ShareResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a String throws ClassCastException; a null result passes through as
        // null.
        presenter.finishUpdate((String) result);
    }
}
