package com.priralia.helpers;

import java.util.List;

import rx.b.c_2;

final class AddressSerializeCall implements c_2 {

    private final List list;

    private AddressSerializeCall(List list) {
        this.list = list;
    }

    public static c_2 create(List list) {
        return new AddressSerializeCall(list);
    }

    @Override
    public Object call() {
        return Intents.serializeAddresses(list);
    }
}
