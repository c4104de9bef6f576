/*
 * Wraps a presenter and one fixed Location as an RxJava two-argument function, so each call hands
 * both AddressViewModel arguments and that location to the presenter's static distance method.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.functions.Func2;

final class LocationMergeFunction implements Func2 {
    private final AddressSearchPresenter helper;
    private final Location location;

    private LocationMergeFunction(AddressSearchPresenter helper, Location location) {
        this.helper = helper;
        this.location = location;
    }

    public static Func2 create(AddressSearchPresenter helper, Location location) {
        return new LocationMergeFunction(helper, location);
    }

    @Override
    public Object call(Object o, Object o2) {
        // Both arguments are cast first, so any other type fails with ClassCastException before
        // the presenter is reached.
        return AddressSearchPresenter.distance(this.helper, this.location, (AddressViewModel) o, (AddressViewModel) o2);
    }
}
