/*
 * Finds places for a name and returns them sorted using the device location. loadNearby stores the
 * name, falling back to the session user id, then runs a pipeline on an io thread that reads the
 * session id, searches addresses, converts each PlaceResponse to an AddressViewModel and sorts
 * them with distanceBetween. The sorted list or error reaches onResult or onError on the Android
 * main thread. locationName is shared state read when the search runs, not when the chain is
 * built.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationPlacesUseCase extends SubscriptionUseCase<List<AddressViewModel>> implements NearbyCallback {
    private PriraliaApi2 api;
    private SessionStore session;
    private AddressMapper mapper;
    private Subscription subscription;
    private String locationName;
    private DistanceComparator distanceCalculator;

    public LocationPlacesUseCase(PriraliaApi2 api, SessionStore session, AddressMapper mapper, DistanceComparator distanceCalculator) {
        this.api = api;
        this.session = session;
        this.mapper = mapper;
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public void loadNearby(final Location location, String locationName) {
        this.locationName = locationName;
        if(this.locationName == null) {
            this.locationName = session.getSession().getUserId();
        }

        removeSubscription(this.subscription);
        // toSortedList collects every converted place first, then sorts the whole list once with
        // distanceBetween as the comparator.
        this.subscription = Observable.defer(SessionObservableSupplier.create(this))
                .map(PlacesByNameFunc.create(this))
                .flatMapIterable(ListFlattenFunc.getInstance())
                .map(PlaceResponseMapper.create(mapper))
                .toSortedList(PlacePairDistanceFunc.create(this, location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlacesLoadedConsumer.create(this),
                        PlacesErrorConsumer.create(this));

        addSubscription(this.subscription);
    }

    final Observable sessionObservable() {
        return Observable.just(session.getSessionId());
    }

    List fetchPlaces(String sessionId) {
        return api.searchAddresses(sessionId, this.locationName);
    }

    static Iterable asIterable(List places) {
        return places;
    }

    /**
     * The comparator result comes from the DistanceComparator, given the location and both places'
     * locations; its sign decides sort order.
     */
    final Integer distanceBetween(Location location, AddressViewModel origin, AddressViewModel target) {
        return distanceCalculator.distanceDelta(location, origin.getLocation(), target.getLocation());
    }
}
