/*
 * Adapts ResultCallback to an AddressListPresenter, passing each result to its onRefreshed as a
 * Boolean.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class PresenterResultCallback implements ResultCallback {
    private final AddressListPresenter owner;

    private PresenterResultCallback(AddressListPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(AddressListPresenter owner) {
        return new PresenterResultCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        // The cast expects a Boolean result; any other type throws ClassCastException before
        // onRefreshed runs.
        owner.onRefreshed((Boolean) result);
    }
}
