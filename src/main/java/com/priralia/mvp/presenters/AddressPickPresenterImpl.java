/*
 * Drives the address picker screen by calling use cases and receiving their answers through the
 * adapter callbacks that the constructor registers on each one. start shows progress and calls
 * disconnect on the lookup use case; its Boolean answer reaches onPermissionResult, which on true
 * loads nearby places, and that list arrives in showAutocompleteResults. searchAddress sends typed
 * text to autocomplete, answered by showAddressSuggestions or onAutocompleteError. pickAddress
 * sends the chosen address for update, answered by showAddress or onUpdateAddressError. The
 * location and the picked viewModel are state shared with these later callbacks.
 */
package com.priralia.mvp.presenters;

import android.location.Location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priralia.R;
import com.priralia.activities.AddressPickActivity;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.view.AddressPickView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.screens.AddressPickerView;
import com.priralia.sdk.model.User;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.helpers.PlacesPicker;

import java.util.List;

public class AddressPickPresenterImpl extends BasePresenter<AddressPickerView> implements AddressPickView {
    /**
     * Anchor for searches and nearby loads; it may start null and is then filled once by
     * setLocationIfAbsent.
     */
    private Location location;
    private DisconnectCallback lookupUseCase;
    private CurrentLocationCallback locationUseCase;
    private PlacesCallback autocompleteUseCase;
    private NearbyCallback saveUseCase;
    private PinDetailCallback updateUseCase;
    /**
     * Set by pickAddress and read by onUpdateAddressError to match the external id in a -35 error
     * body.
     */
    private AddressViewModel viewModel;
    private SessionStore session;

    public AddressPickPresenterImpl(SessionStore session, AddressPickerView view, Location location, CurrentLocationCallback locationUseCase, PlacesCallback autocompleteUseCase, NearbyCallback saveUseCase,
                                    PinDetailCallback updateUseCase, DisconnectCallback lookupUseCase) {
        super(view);
        this.session = session;
        this.location = location;
        this.lookupUseCase = lookupUseCase;
        this.locationUseCase = locationUseCase;
        this.autocompleteUseCase = autocompleteUseCase;
        this.saveUseCase = saveUseCase;
        this.updateUseCase = updateUseCase;

        // All listeners are registered before any request can be issued, so each answer has a
        // handler; each adapter only casts its value and forwards it to a package-private method
        // below.
        lookupUseCase.setResultListener(AddressBooleanCallback.create(this));
        locationUseCase.setResultListener(AddressLocationCallback.create(this));
        autocompleteUseCase.setResultListener(AddressListCallback.create(this));
        autocompleteUseCase.setErrorListener(AddressErrorCallback.create(this));
        saveUseCase.setResultListener(AddressResultsCallback.create(this));
        saveUseCase.setErrorListener(AddressGenericErrorCallback.create(this));
        updateUseCase.setResultListener(AddressViewModelCallback.create(this));
        updateUseCase.setErrorListener(AddressUpdateErrorCallback.create(this));
    }

    @Override
    public void searchAddress(String query) {
        // Null, empty and one-character queries are ignored: "a" starts nothing, while "ab" shows
        // progress and searches around the current location, which may still be null.
        if (query != null && query.length() > 1) {
            view.showProgress(R.string.progress_addressQuery);
            autocompleteUseCase.searchPlaces(query, location);
        }
    }

    @Override
    public void loadAddresses() {
        locationUseCase.getCurrentLocation();
    }

    @Override
    public void pickAddress(AddressViewModel address) {
        // Stored before the request is sent, so the error handler can compare the chosen address
        // with the id in a -35 error body.
        this.viewModel = address;
        view.showProgress(R.string.progress_addressCreate);
        updateUseCase.updateAddress(address);
    }

    @Override
    public void start() {
        super.start();
        view.showProgress(R.string.progress_generic);
        lookupUseCase.disconnect();
    }

    void onPermissionResult(Boolean allowed) {
        // The Boolean is auto-unboxed. True loads nearby places for the current location with a
        // null second argument; false goes straight to the view without any request.
        if (allowed) {
            saveUseCase.loadNearby(location, null);
        } else {
            view.showLoading();
        }
    }

    void showAddress(AddressViewModel result) {
        view.showLoading();
        view.showAddress(result);
    }

    void onUpdateAddressError(Throwable throwable) {
        view.showLoading();
        if (throwable instanceof PriraliaException) {
            PriraliaException exception = (PriraliaException) throwable;
            // Only code -35 gets special handling; any other PriraliaException code, and any other
            // Throwable, falls through to the generic update error state.
            if (exception.getCode() == -35) {
                // The error body carries the business id belonging to an external id
                JsonElement element = exception.getBody();
                if (element != null) {
                    JsonObject json = element.getAsJsonObject();
                    String businessId = json.get("businessId").getAsString();
                    String externalId = json.get("externalId").getAsString();
                    // The recovered business id is applied only when the picked address's external
                    // id equals the one in the body. A null body or a mismatch leaves the view
                    // with nothing further shown.
                    if (viewModel.getExternalId() != null && viewModel.getExternalId().equals(externalId)) {
                        viewModel.setBusinessId(businessId);
                        view.showAddress(viewModel);
                    }
                }
            } else {
                view.setState(R.string.error_update_address);
            }
        } else {
            view.setState(R.string.error_update_address);
        }
    }

    void showAutocompleteResults(List<AddressViewModel> addresses) {
        view.showLoading();
        view.showAddresses(addresses);
        view.showEmpty();
        // Unlike showAddressSuggestions, the nearby results are also passed back to the
        // autocomplete use case.
        autocompleteUseCase.showPlaces(addresses);
    }

    /**
     * Keeps the first location: one given to the constructor, or already set, is never overwritten
     * by a later current-location result.
     */
    void setLocationIfAbsent(Location result) {
        if (location == null) {
            location = result;
        }
    }

    void showAddressSuggestions(List<AddressViewModel> addresses) {
        view.showLoading();
        view.showAddresses(addresses);
        view.showEmpty();
    }

    void onAutocompleteError(Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_addressAutocomplete);
    }

    final void onGenericError(Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_generic);
    }

    @Override
    public boolean isGpsAvailable() {
        // Because && short-circuits, getUser() is dereferenced here only after isLocationEnabled
        // has found a non-null business user.
        return isLocationEnabled() && session.getUser().isPremium();
    }

    @Override
    public void attachActivity(AddressPickActivity activity) {
        PlacesPicker.launchPlacePicker(activity, location);
    }

    @Override
    public boolean isLocationEnabled() {
        User user = session.getUser();
        return user != null && user.isBusiness();
    }
}
