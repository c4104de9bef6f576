/*
 * Adapts a generic result listener to AddressPickPresenterImpl by casting each result to Boolean
 * and passing it to onPermissionResult. The constructor is private, so instances come only from
 * create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class AddressBooleanCallback implements ResultCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressBooleanCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressPickPresenterImpl presenter) {
        return new AddressBooleanCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onPermissionResult((Boolean) value);
    }
}
