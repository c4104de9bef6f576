/*
 * Sends one address to the server through a business-sync call and reports the Boolean outcome on
 * the Android main thread. delete wraps the view model in an observable, converts it to an
 * Address, and collects it into a one-element list. That list goes to syncBusinesses as the second
 * list argument, with an empty first list. The work runs on a computation thread, and the result
 * or error reaches the listeners inherited from the base class.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class AddressDeleteUseCase extends SubscriptionUseCase<Boolean> implements AddressDeleteCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    public AddressDeleteUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void delete(AddressViewModel addressViewModel) {
        // Cancels a still-running earlier delete so that only the latest request can report a
        // result.
        removeSubscription(subscription);
        subscription =
                rx.Observable.defer(() -> toObservable(addressViewModel))
                        .map((model) -> toPlaceDto((AddressViewModel) model))
                        .toList()
                        .map((address) -> submitPlaces((List) address))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    static rx.Observable toObservable(AddressViewModel addressViewModel) {
        return rx.Observable.just(addressViewModel);
    }

    static Address toPlaceDto(AddressViewModel addressViewModel) {
        Address dto = new Address();
        dto.setId(addressViewModel.getId());
        dto.setName(addressViewModel.getName());
        dto.setAddress(addressViewModel.getAddress());
        // getLocation must not return null; a failure inside map is passed to onError, not thrown
        // to the caller.
        dto.setLatitude(addressViewModel.getLocation().getLatitude());
        dto.setLongitude(addressViewModel.getLocation().getLongitude());
        dto.setPlaceId(addressViewModel.getExternalId());
        dto.setCategory(addressViewModel.getCategory());
        return dto;
    }

    /**
     * Reads the session token when the list is submitted, on the worker thread, and returns the
     * API's Boolean unchanged.
     */
    private Boolean submitPlaces(List<Address> data) {
        String provider = preferences.getToken();
        return api.syncBusinesses(provider, new ArrayList(), data);
    }
}
