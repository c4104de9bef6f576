/*
 * Gets the device location, posts its coordinates to the server, and emits the Location to
 * subscribers. requestLocation uses SmartLocation's last known location if there is one; otherwise
 * it asks for one fix, and that fix's listener calls onLocationFetched. onLocationFetched runs an
 * Rx chain on the io scheduler that reads the session token through loadSource and then calls
 * postLocation. The Location or the error is delivered on the main thread. dispose stops
 * SmartLocation's location requests before the base class cleanup runs.
 */
package com.priralia.domain.tasks;

import android.location.Location;
import android.util.Log;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import io.nlopez.smartlocation.SmartLocation;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostLocationUseCase
		extends SubscriptionUseCase<Location>
		implements LocationProvider {
	private PriraliaApi2 api;
	private SessionStore localStore;
	private SmartLocation locationProvider;

	private Subscription subscription;


	public PostLocationUseCase(final PriraliaApi2 api, final SessionStore localStore,
	                           final SmartLocation locationProvider) {
		this.api = api;
		this.localStore = localStore;
		this.locationProvider = locationProvider;
	}

	@Override
	public void requestLocation() {
		// We try to get the last saved location and if there is none we register a location update
		try {
			Location lastLocation = locationProvider.location().getLastLocation();
			if (lastLocation != null) {
				Log.i("priralia", this.getClass().getName() + " smartLocation " +
						"last location: " + lastLocation);
				onLocationFetched(lastLocation);
			} else {
				Log.i("priralia", "smartLocation this is current location");
				locationProvider.location()
						.oneFix()
						.start(LocationUpdateListener.create(this));
			}
		} catch (Exception e) {
			// Any exception while reading the last location or starting the fix request goes to
			// onError instead of propagating to the caller.
			onError(e);
		}
	}


	void onLocationFetched(Location location) {
		Log.i("priralia", "PostMyLocationUsercaseImpl onLocationFetched location lat: " + location.getLatitude() +
				", lng: " + location.getLongitude());
		// The previous upload subscription is passed to removeSubscription before the field is
		// reassigned, so the field tracks only the newest upload.
		removeSubscription(subscription);
		subscription = Observable
				.defer(LocationSource.create(this))
				.map(LocationRequestMapper.create(this, location))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(LocationSuccessAction.create(this), LocationErrorAction.create(this));
		addSubscription(subscription);
	}


	final Observable<String> loadSource() {
		return Observable.just(localStore.getSessionToken());
	}

	/**
	 * Runs on the io thread inside the map step. The parameter s is the session token emitted by
	 * loadSource.
	 */
	final Location postLocation(final Location location, final String s) {
		api.postLocation(s,
				location.getLatitude(),
				location.getLongitude()
		);
		// The API call's return value is not used; the input Location is emitted instead, so
		// onResult receives the exact coordinates that were posted.
		return location;
	}

	@Override
	public void dispose() {
		// Stops location requests first, so a pending one-fix request is stopped before the base
		// class disposes the subscriptions.
		locationProvider.location().stop();
		super.dispose();
	}
}
