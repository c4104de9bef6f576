/*
 * Sends one address to the API as a business sync on the IO scheduler and hands the same
 * AddressViewModel back to onResult on the Android main thread. updateAddress wraps the view model
 * in a one-item stream, maps it to an Address request, collects that into a list, and passes the
 * list to syncBusinesses with the session token. Any exception along the way, including one from
 * the API call, goes to onError.
 */
package com.priralia.domain.tasks;

import java.util.ArrayList;
import java.util.List;

import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostUploadPresenter extends SubscriptionUseCase<AddressViewModel> implements PinDetailCallback {

    private Subscription subscription;
    private PriraliaApi2 api;
    private SessionStore session;

    /**
     * Both collaborators are supplied here and read only in attachMediaAndSend.
     */
    public PostUploadPresenter(PriraliaApi2 api, SessionStore session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void updateAddress(AddressViewModel viewModel) {
        removeSubscription(subscription);
        // defer postpones the work until subscription, so request building and the network call
        // run on the io scheduler rather than on the caller's thread.
        subscription = Observable.defer(() -> createUploadObservable(viewModel))
                .map(address -> buildRequest(viewModel, address))
                .toList()
                .map(requests -> attachMediaAndSend(viewModel, requests))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(result), error -> onError(error));
        addSubscription(subscription);
    }

    static Observable<AddressViewModel> createUploadObservable(AddressViewModel viewModel) {
        return Observable.just(viewModel);
    }

    /**
     * Every field is read from viewModel; the address parameter is the same item from the stream
     * and is not read.
     */
    static Address buildRequest(AddressViewModel viewModel, AddressViewModel address) {
        Address add = new Address();
        add.setExternalId(viewModel.getExternalId());
        add.setBusinessId(viewModel.getBusinessId());
        // getLocation must be non-null here, or the resulting exception ends the stream through
        // onError.
        add.setLng(viewModel.getLocation().getLongitude());
        add.setLat(viewModel.getLocation().getLatitude());
        add.setName(viewModel.getName());
        add.setAddress(viewModel.getAddress());
        add.setPhoneNumber(viewModel.getPhoneNumber());
        add.setWebsite(viewModel.getWebsite());
        add.setCountry(viewModel.getCountry());
        add.setCity(viewModel.getCity());
        add.setPostalCode(viewModel.getPostalCode());
        add.setState(viewModel.getState());
        add.setStreet(viewModel.getStreet());

        return add;
    }

    final AddressViewModel attachMediaAndSend(AddressViewModel viewModel, List<Address> address) {
        // The token is read when the request runs, not when updateAddress is called.
        String token = session.getToken();
        api.syncBusinesses(token, address, new ArrayList<>());

        // Returns the input view model, so onResult receives the caller's object rather than
        // anything from the API.
        return viewModel;
    }
}
