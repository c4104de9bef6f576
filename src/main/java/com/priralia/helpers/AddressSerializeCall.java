/*
 * Deferred source for returnPickedAddresses: only when subscribed, it hands the stored address
 * list to Intents.serializeAddresses and returns its one-item JSON observable.
 */
package com.priralia.helpers;

import java.util.List;

import rx.functions.Func0;

final class AddressSerializeCall implements Func0 {

    private final List list;

    private AddressSerializeCall(List list) {
        this.list = list;
    }

    public static Func0 create(List list) {
        return new AddressSerializeCall(list);
    }

    @Override
    public Object call() {
        return Intents.serializeAddresses(list);
    }
}
