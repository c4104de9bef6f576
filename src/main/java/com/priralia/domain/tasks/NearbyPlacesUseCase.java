/*
 * Finds places for a location text and coordinates in two stages. searchPlaces queries the app's
 * own API with the session token, converts each response to an AddressViewModel, removes
 * duplicates and sorts by distance from the coordinates. With at least six places the list is
 * reported at once. Otherwise a second chain asks the nearby-places API, resolves each prediction
 * to a full place, converts it and merges it with the first list before reporting. Each stage
 * keeps its own subscription, so a new search cancels only the earlier first-stage request and a
 * new fallback only the earlier fallback.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.domain.mapper.PlaceMapper;
import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.network.places.PlacesApi;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.schedulers.Schedulers;

public class NearbyPlacesUseCase extends SubscriptionUseCase<List<AddressViewModel>> implements PlacesCallback {

    private PriraliaApi2 placesApi;

    private SessionStore preferences;

    private SearchResultMapper placeRepository;

    private PlacesApi nearbyApi;

    private PlaceMapper placeDao;

    private DistanceComparator distanceComparator;

    /**
     * Holds the first-stage API request; it is replaced on each searchPlaces call.
     */
    private rx.Subscription locationSubscription;

    /**
     * Holds the fallback nearby search that dispatchResult starts when the first stage returns too
     * few places.
     */
    private rx.Subscription listSubscription;

    public NearbyPlacesUseCase(PriraliaApi2 placesApi, SessionStore preferences,
                               SearchResultMapper placeRepository, PlacesApi nearbyApi,
                               PlaceMapper placeDao, DistanceComparator distanceComparator) {
        this.placesApi = placesApi;
        this.preferences = preferences;
        this.placeRepository = placeRepository;
        this.nearbyApi = nearbyApi;
        this.placeDao = placeDao;
        this.distanceComparator = distanceComparator;
    }

    @Override
    public void showPlaces(List<AddressViewModel> places) {

    }

    @Override
    public void searchPlaces(String location, Location coordinates) {
        removeSubscription(locationSubscription);
        // fetchPlaces subscribes at once; the returned subscription is tracked so that dispose can
        // stop it.
        locationSubscription = fetchPlaces(location, coordinates);
        addSubscription(locationSubscription);
    }

    /**
     * Flattens the API list into single responses and converts each one. toSortedList collects
     * them into one list ordered by compareByDistance, which goes to sortAndFilter; errors go to
     * onError.
     */
    private rx.Subscription fetchPlaces(String location, Location coordinates) {
        return rx.Observable
                .defer(() -> placesObservable(location, coordinates))
                .flatMapIterable(places -> (List) places)
                .map(place -> placeRepository.convert((com.priralia.sdk.network.priralia.response.AddressResponse) place))
                .toSortedList((first, second) -> compareByDistance(coordinates,
                        (AddressViewModel) first, (AddressViewModel) second))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(places -> sortAndFilter(coordinates, location, (List) places),
                        error -> onError((Throwable) error));

    }

    final rx.Observable placesObservable(String location, Location coordinates) {
        return rx.Observable.just(preferences.getToken())
                            .map(token -> queryApi(location, coordinates, (String) token));
    }

    /**
     * A blocking call; it runs on the I/O thread because of subscribeOn in fetchPlaces.
     */
    List queryApi(String location, Location coordinates, String provider) {
        return placesApi.getPlaces(provider, location, coordinates);
    }

    /**
     * Adapts distanceDelta to the comparator lambda; toSortedList treats a negative value as a
     * before b.
     */
    final Integer compareByDistance(Location coordinates, AddressViewModel a, AddressViewModel b) {
        return distanceComparator.distanceDelta(coordinates, a.getLocation(), b.getLocation());
    }

    /**
     * The HashSet drops places that are equal under AddressViewModel's equals and hashCode, but it
     * loses the order toSortedList produced, so the list is sorted again with a DistanceComparator
     * built for these coordinates.
     */
    void sortAndFilter(Location coordinates, String location, List<AddressViewModel> places) {
        Set<AddressViewModel> groups = new HashSet<>(places);
        List<AddressViewModel> result = new ArrayList<>(groups);
        Collections.sort(result, new DistanceComparator(coordinates));
        dispatchResult(result, location, coordinates);
    }

    private void dispatchResult(List<AddressViewModel> data, String location, Location coordinates) {
        // With fewer than 6 results, nearby places are fetched and merged in
        if (data != null && data.size() >= 6) {
            onResult(data);
        } else {
            // A null or short first list, for example 5 places, ends up here. It is handed on as
            // data to mergePlaces, so those places are kept.
            removeSubscription(listSubscription);
            // Each prediction from searchNearby is resolved through a getPlace lookup, converted
            // by placeDao and sorted by distance; mergePlaces then joins the result with the
            // first-stage list.
            listSubscription =
                    rx.Observable.defer(() -> placesSource(location, coordinates))
                            .map(buffer -> toPlace((com.google.android.gms.location.places.AutocompletePrediction) buffer))
                            .map(place -> placeDao.convert((com.google.android.gms.location.places.Place) place))
                            .toSortedList((first, second) -> compareDistance(coordinates,
                                    (AddressViewModel) first, (AddressViewModel) second))
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(results -> mergePlaces(data, coordinates, (List) results),
                                    error -> onError((Throwable) error));
            addSubscription(listSubscription);
        }
    }

    final rx.Observable placesSource(String location, Location coordinates) {
        // Emits each prediction from searchNearby separately; the search itself runs when the
        // chain is subscribed, on the I/O thread.
        return rx.Observable.from(nearbyApi.searchNearby(location, coordinates, 5000));
    }

    com.google.android.gms.location.places.Place toPlace(
            com.google.android.gms.location.places.AutocompletePrediction buffer) {
        // One getPlace lookup per prediction, so n predictions cost n more calls, made one after
        // another on the I/O thread.
        return nearbyApi.getPlace(buffer.getPlaceId());
    }

    private Integer compareDistance(Location center, AddressViewModel a, AddressViewModel b) {
        return distanceComparator.distanceDelta(center, a.getLocation(), b.getLocation());
    }

    void mergePlaces(List<AddressViewModel> data, Location coordinates,
                             List<AddressViewModel> results) {

        Set<AddressViewModel> groups;

        // With no first-stage places, only the fallback results are used. Otherwise the two lists
        // are joined, so a place found by both sources appears once if their view models are
        // equal.
        if (data == null || data.isEmpty()) {
            groups = new HashSet<>(results);
            new ArrayList<>(groups);
        } else {
            groups = new HashSet<>(data);
            groups.addAll(results);
        }

        List<AddressViewModel> address = new ArrayList<>(groups);
        // The set union loses order, so the merged list is sorted by distance again before it
        // reaches the result listener.
        Collections.sort(address, new DistanceComparator(coordinates));
        onResult(address);
    }

}
