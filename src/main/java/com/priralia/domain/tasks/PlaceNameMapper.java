/*
 * Binds a name into a one-argument RxJava function that passes each AddressViewModel, with that
 * name, to the presenter's static startsWithPrefix and returns its result.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.functions.Func1;

final class PlaceNameMapper implements Func1 {
    private final String name;

    private PlaceNameMapper(String name) {
        this.name = name;
    }

    public static Func1 create(String name) {
        return new PlaceNameMapper(name);
    }

    @Override
    public Object call(Object o) {
        return AddressSearchPresenter.startsWithPrefix(this.name, (AddressViewModel) o);
    }
}
