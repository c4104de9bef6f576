/*
 * Shared stateless function for flatMapIterable in the listings pipeline; the fetched list is
 * returned as an Iterable so each item flows on alone.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func1;

final class ListingFlattenFunc implements Func1 {
    private static final ListingFlattenFunc instance = new ListingFlattenFunc();

    private ListingFlattenFunc() {  }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return ListingsUseCase.asIterable((List) object);
    }
}
