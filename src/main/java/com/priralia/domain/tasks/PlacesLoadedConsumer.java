/*
 * Final subscriber of the nearby places pipeline, run on the Android main thread, that delivers
 * the sorted List<AddressViewModel> to LocationPlacesUseCase.onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

import rx.functions.Action1;

final class PlacesLoadedConsumer implements Action1 {
    private final LocationPlacesUseCase owner;

    private PlacesLoadedConsumer(LocationPlacesUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(LocationPlacesUseCase owner) {
        return new PlacesLoadedConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onResult((List<AddressViewModel>) object);
    }
}
