/*
 * Adapts an RxJava error callback to the presenter by casting the received Object to Throwable and
 * passing it to the presenter's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class HelperErrorAction implements Action1 {
    private final AddressSearchPresenter helper;

    private HelperErrorAction(AddressSearchPresenter helper) {
        this.helper = helper;
    }

    public static Action1 create(AddressSearchPresenter helper) {
        return new HelperErrorAction(helper);
    }

    @Override
    public void call(Object o) {
        // An argument that is not a Throwable fails here with ClassCastException.
        this.helper.onError((Throwable) o);
    }
}
