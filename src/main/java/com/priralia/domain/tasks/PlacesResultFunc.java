/*
 * Adapts a NearbyPlacesUseCase into an RxJava Func1 that maps each AutocompletePrediction through
 * the use case's toPlace.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class PlacesResultFunc implements Func1<com.google.android.gms.location.places.AutocompletePrediction, Object> {

    private final NearbyPlacesUseCase presenter;

    private PlacesResultFunc(NearbyPlacesUseCase presenter) {
        this.presenter = presenter;
    }

    /**
     * The return type is the raw Func1, so callers get no compile-time check of the input and
     * output types.
     */
    public static Func1 create(NearbyPlacesUseCase presenter) {
        return new PlacesResultFunc(presenter);
    }

    @Override
    public Object call(com.google.android.gms.location.places.AutocompletePrediction places) {
        return presenter.toPlace(places);
    }
}
