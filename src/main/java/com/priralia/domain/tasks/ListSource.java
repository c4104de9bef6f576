package com.priralia.domain.tasks;

import java.util.List;

final class ListSource implements rx.b.c_2 {
    private final List items;

    private ListSource(List list) {
        this.items = list;
    }

    public static rx.b.c_2 create(List list) {
        return new ListSource(list);
    }

    @Override
    public Object call() {
        return AddressSearchPresenter.toObservable(this.items);
    }
}
