/*
 * Adapts NearbyPlacesUseCase.compareByDistance into an RxJava Func2 that compares two address
 * models by their distance from one fixed Location.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.functions.Func2;

final class LocationCombiner implements Func2<AddressViewModel, AddressViewModel, Integer> {
	private final NearbyPlacesUseCase useCase;
	private final Location location;

	private LocationCombiner(NearbyPlacesUseCase useCase, Location location) {
		this.useCase = useCase;
		this.location = location;
	}

	/**
	 * The constructor is private, so this factory is the only way to build one, and callers see
	 * only the two-argument Func2 type.
	 */
	public static Func2<AddressViewModel, AddressViewModel, Integer> create(NearbyPlacesUseCase useCase, Location location) {
		return new LocationCombiner(useCase, location);
	}

	@Override
	public Integer call(AddressViewModel model1, AddressViewModel model2) {
		return useCase.compareByDistance(location, model1, model2);
	}
}
