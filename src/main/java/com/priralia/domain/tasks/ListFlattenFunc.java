/*
 * Shared stateless function for flatMapIterable in the nearby places pipeline; it returns the
 * fetched place list as an Iterable so each place is emitted separately.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func1;

final class ListFlattenFunc implements Func1 {
    private static final ListFlattenFunc instance = new ListFlattenFunc();

    private ListFlattenFunc() {  }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return LocationPlacesUseCase.asIterable((List) object);
    }
}
