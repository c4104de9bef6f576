/*
 * Filters an in-memory list of addresses by a name prefix and sorts the matches using distances to
 * a given location, off the main thread. showPlaces stores the list. Each searchPlaces call builds
 * a new pipeline over whatever list is stored at that moment and delivers the sorted matches on
 * the main thread. The static helpers are package-visible, so the pipeline's function objects in
 * this package can reach them.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressSearchPresenter extends SubscriptionUseCase<List<AddressViewModel>> implements PlacesCallback {

    private DistanceComparator locationFilter;

    /**
     * Starts empty, so a search before showPlaces emits an empty list.
     */
    private List<AddressViewModel> addresses = new ArrayList<AddressViewModel>();

    private Subscription subscription;

    public AddressSearchPresenter(DistanceComparator locationFilter) {
        this.locationFilter = locationFilter;
    }

    @Override
    public void showPlaces(List<AddressViewModel> addresses) {
        // Keeps the reference, not a copy, so later changes by the caller show up in the next
        // search.
        this.addresses = addresses;
    }

    @Override
    public void searchPlaces(String placeName, Location location) {
        removeSubscription(this.subscription);
        this.subscription = buildSearch(placeName, this.addresses, location);
        addSubscription(this.subscription);
    }

    private Subscription buildSearch(String placeName, List<AddressViewModel> addresses, Location location) {
        return rx.Observable.defer(ListSource.create(addresses))
                .filter(PlaceNameMapper.create(placeName))
                .toSortedList(LocationMergeFunction.create(this, location))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultListAction.create(this), HelperErrorAction.create(this));
    }

    static rx.Observable toObservable(List<AddressViewModel> list) {
        return rx.Observable.from(list);
    }

    /**
     * Case-insensitive prefix test: placeName "caf" matches "Cafe Roma", and an empty placeName
     * matches every address.
     */
    static Boolean startsWithPrefix(String placeName, AddressViewModel address) {
        return (address.getName().toLowerCase().startsWith(placeName.toLowerCase()));
    }

    private Integer distance(Location location, AddressViewModel address1, AddressViewModel address2) {
        // Returns what distanceDelta gives for the two addresses' locations relative to the
        // reference location.
        return this.locationFilter.distanceDelta(location, address1.getLocation(), address2.getLocation());
    }

    // Gives the sorting function access to the private distance comparison.
    static Integer distance(AddressSearchPresenter presenter, Location location, AddressViewModel address1,
            AddressViewModel address2) {
        return presenter.distance(location, address1, address2);
    }
}
