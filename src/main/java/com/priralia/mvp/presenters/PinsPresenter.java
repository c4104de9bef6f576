/*
 * Drives a map screen's pins from a location check, the current location and a pin search.
 * requestLocation starts the check. When the check reports location enabled, the current-location
 * and post-location use cases run, and the current location goes to the view. showLocation starts
 * a pin load whose result or error ends the progress and updates the view, and destroy disposes
 * all four use cases.
 */
package com.priralia.mvp.presenters;

import android.location.Location;

import com.priralia.R;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.LocationPinsView;
import com.priralia.mvp.view.LocationView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

public class PinsPresenter extends BasePresenter<LocationPinsView> implements LocationView {

    private MapPinsCallback pinsUseCase;
    private CurrentLocationCallback currentLocationUseCase;
    private ArchiveCallback locationCheckUseCase;
    private LocationProvider postLocationUseCase;

    public PinsPresenter(LocationPinsView view, MapPinsCallback pinsUseCase, CurrentLocationCallback currentLocationUseCase,
                         ArchiveCallback locationCheckUseCase, LocationProvider postLocationUseCase) {
        super(view);
        this.pinsUseCase = pinsUseCase;
        this.currentLocationUseCase = currentLocationUseCase;
        this.locationCheckUseCase = locationCheckUseCase;
        this.postLocationUseCase = postLocationUseCase;

        // Listeners are wired in the constructor, so results arriving later reach the view; the
        // current location goes to the view's showLocation, not this presenter's.
        pinsUseCase.setResultListener(pins -> showPins(pins));
        pinsUseCase.setErrorListener(error -> showError(error));
        currentLocationUseCase.setResultListener(location -> view.showLocation(location));
        locationCheckUseCase.setResultListener(enabled -> onLocationChecked(enabled));
    }

    @Override
    public void showLocation(Location location) {
        // Progress is shown first; showPins or showError ends it through view.showLoading.
        view.setProgress(R.string.progress_generic);
        pinsUseCase.loadMapPins(location);
    }

    @Override
    public void requestLocation() {
        locationCheckUseCase.archivePin();
    }

    @Override
    public void destroy() {
        pinsUseCase.dispose();
        currentLocationUseCase.dispose();
        locationCheckUseCase.dispose();
        postLocationUseCase.dispose();
        super.destroy();
    }

    private void onLocationChecked(Boolean enabled) {
        // When the check reports false, the view is asked to refresh instead of a location being
        // fetched.
        if (enabled) {
            currentLocationUseCase.getCurrentLocation();
            postLocationUseCase.requestLocation();
        } else
            view.refresh();
    }

    private void showPins(List<PinViewModel> pins) {
        view.showLoading();
        view.setPins(pins);
        // A null or empty list still ends the progress and shows the list, and then the no-pins
        // state is set.
        view.showEmpty();
        if (pins == null || pins.isEmpty())
            view.setState(R.string.string_no_pins);
    }

    private void showError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_generic);
    }
}
