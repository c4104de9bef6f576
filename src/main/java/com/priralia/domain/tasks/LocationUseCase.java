/*
 * Requests a single location fix through SmartLocation and reports it through the
 * SubscriptionUseCase callbacks. getCurrentLocation starts the request with a LocationForwarder
 * that points back here. dispose stops the request before the base class cleans up.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;

import io.nlopez.smartlocation.SmartLocation;

public class LocationUseCase extends SubscriptionUseCase<Location> implements CurrentLocationCallback {

    private SmartLocation locationProvider;

    public LocationUseCase(SmartLocation locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public void getCurrentLocation() {
        try {
            locationProvider.location().oneFix().start(LocationForwarder.create(this));
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void dispose() {
        locationProvider.location().stop();
        super.dispose();
    }
}
