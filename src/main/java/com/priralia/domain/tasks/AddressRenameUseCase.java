/*
 * Re-sends one edited address to the server and reports the Boolean result on the main thread.
 * rename wraps the view model in a one-item observable, SdkAddressMapper turns it into an SDK
 * Address through toSdkAddress, toList gathers it into a list, and AddressListSaver passes that
 * list to syncAddresses. SaveSuccessAction and SaveErrorAction forward the outcome.
 */
package com.priralia.domain.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressRenameUseCase extends SubscriptionUseCase<Boolean> implements AddressRenameCallback {

    private SessionStore settings;

    private PriraliaApi2 api;

    private Subscription subscription;

    public AddressRenameUseCase(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void rename(AddressViewModel address) {
        removeSubscription(this.subscription);
        // The work runs on the computation scheduler, and that includes both network calls in
        // syncAddresses.
        this.subscription = rx.Observable.defer(AddressViewModelObservable.create(address))
                .map(SdkAddressMapper.getInstance())
                .toList()
                .map(AddressListSaver.create(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveSuccessAction.create(this), SaveErrorAction.create(this));
        addSubscription(this.subscription);
    }

    /**
     * Calls syncBusinesses twice with the same list, first in the second list slot and then in the
     * first. Going by the argument order AddressDiffSyncPresenter uses, that means removed, then
     * added. && skips the second call when the first returns false.
     */
    private Boolean syncAddresses(List<Address> addresses) {
        final String token = this.settings.getToken();
        return api.syncBusinesses(token, new ArrayList<Address>(), addresses) &&
                api.syncBusinesses(token, addresses, new ArrayList<Address>());
    }

    // Gives the list-saving function access to the private sync.
    static Boolean syncAddresses(AddressRenameUseCase useCase, List<Address> addresses) {
        return useCase.syncAddresses(addresses);
    }

    static rx.Observable toObservable(AddressViewModel placeName) {
        return rx.Observable.just(placeName);
    }

    /**
     * Copies each field from the view model, and getLocation must be non-null. A null external id
     * becomes the text null before the suffix. Each call draws a new UUID, so two conversions of
     * one address differ.
     */
    static Address toSdkAddress(AddressViewModel address) {
        final Address request = new Address();
        request.setId(address.getId());
        request.setName(address.getName());
        request.setLat(address.getLocation().getLatitude());
        request.setLng(address.getLocation().getLongitude());
        request.setBusinessId(address.getBusinessId());
        // The external id gets a random UUID appended after ";#".
        request.setExternalId(address.getExternalId() + ";#" + UUID.randomUUID());
        request.setAddress(address.getAddress());
        request.setPhoneNumber(address.getPhoneNumber());
        request.setWebsite(address.getWebsite());
        request.setStreet(address.getStreet());
        request.setCity(address.getCity());
        request.setState(address.getState());
        request.setPostalCode(address.getPostalCode());
        request.setCountry(address.getCountry());
        return request;
    }
}
