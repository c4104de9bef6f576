/*
 * Finds deals around a location and reports each one as an enriched PinViewModel. findNearestPin
 * samples connectivity, searches by location and rejects an empty result. It then converts every
 * deal and adds distance and locality before handing each pin to onResult on the main thread.
 * Network, conversion and geocoding all run on the io scheduler. The subscription field lets a new
 * search cancel the previous one, and the package-private methods are the steps that the adapter
 * classes call.
 */
package com.priralia.domain.tasks;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.priralia.background.services.PriraliaFirebaseInstanceIDService;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinLocationUseCase extends SubscriptionUseCase<PinViewModel> implements NearestPinCallback {

    private Subscription subscription;
    private PriraliaApi2 api;
    private SessionStore session;
    private PinResponseMapper pinRepository;
    private Geocoder geocoder;

    public PinLocationUseCase(PriraliaApi2 api, SessionStore session, PinResponseMapper pinRepository, Geocoder geocoder) {
        this.api = api;
        this.session = session;
        this.pinRepository = pinRepository;
        this.geocoder = geocoder;
    }

    @Override
    public void findNearestPin(Location location) {
        removeSubscription(subscription);
        subscription = Observable.defer(PinConnectivitySupplier.create(this))
                .map(NearbyPinsFetcher.create(this, location))
                .flatMapIterable(NonEmptyListValidator.getInstance())
                .map(DealToPinMapper.create(pinRepository))
                .map(PinDistanceEnricher.create(this, location))
                .map(PinAddressEnricher.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PinSuccessHandler.create(this), PinErrorHandler.create(this));
        addSubscription(subscription);
    }

    final Observable<Boolean> observeConnectivity() {
        return Observable.just(session.isConnected());
    }

    List<Deal> fetchNearbyPins(Location location, Boolean connected) {
        String token = connected ? null : PriraliaFirebaseInstanceIDService.getToken();
        // As in the map search, the push token is sent only when the session reports no
        // connection.
        return api.searchByLocation(session.getAuthToken(), location, token);
    }

    static List<Deal> requireNonEmpty(List<Deal> search) {
        if (search == null || search.isEmpty()) {
            // This is thrown inside the Rx chain, so it arrives as an error at PinErrorHandler and
            // no pin is emitted.
            throw new PriraliaException(111);
        }
        return search;
    }

    PinViewModel enrichWithDistance(Location location, PinViewModel search) {
        if (location != null) {
            // Location.distanceTo gives metres. The user's distance-unit setting is stored
            // alongside the value; this code does not convert the number.
            search.setDistance(distanceTo2(search, location));
            search.setDistanceUnits(session.getUser().getDistanceUnits());
        }
        return search;
    }

    private float distanceTo2(PinViewModel search, Location location) {
        return search.getLocation().distanceTo(location);
    }

    PinViewModel enrichWithCity(PinViewModel pin) {
        try {
            // Asks for at most one address and uses only its locality. An empty result leaves the
            // name unset.
            List<Address> address = geocoder.getFromLocation(pin.getLocation().getLatitude(), pin.getLocation().getLongitude(), 1);
            if (!address.isEmpty())
                pin.setLocationName(address.get(0).getLocality());
        } catch (Exception e) {
            // geocoding failures leave the pin without a location name
        }
        return pin;
    }
}
