/*
 * Deferred factory that, at subscription time, turns the captured list into an Observable through
 * AddressSearchPresenter.toObservable, so nothing is streamed until the chain starts.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class ListSource implements rx.functions.Func0 {
    private final List items;

    private ListSource(List list) {
        this.items = list;
    }

    public static rx.functions.Func0 create(List list) {
        return new ListSource(list);
    }

    @Override
    public Object call() {
        return AddressSearchPresenter.toObservable(this.items);
    }
}
