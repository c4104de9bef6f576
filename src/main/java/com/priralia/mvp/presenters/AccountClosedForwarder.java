/*
 * Relays a use case result to the profile presenter's onAccountClosed after casting the untyped
 * result to Boolean; a result of any other type makes the cast throw ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class AccountClosedForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private AccountClosedForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new AccountClosedForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onAccountClosed((Boolean) result);
    }
}
