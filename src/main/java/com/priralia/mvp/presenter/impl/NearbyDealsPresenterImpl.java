/*
 * Drives the nearby-deals list through a chain of callbacks wired in the constructor. start shows
 * progress and asks whether location is enabled. A yes requests the location, each location clears
 * the list and asks for the nearest pins, and each pin that arrives is appended before the whole
 * list is redrawn. An error from the location or the deals source ends the progress and shows the
 * no-posts state only if no pin has arrived.
 */
package com.priralia.mvp.presenter.impl;

import android.location.Location;

import com.priralia.R;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.NearbyListView;
import com.priralia.mvp.view.EmptyView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.ArrayList;
import java.util.List;

public class NearbyDealsPresenterImpl extends BasePresenter<NearbyListView> implements EmptyView {

    private NearestPinCallback dealsUseCase;
    private LocationProvider locationUseCase;
    private ArchiveCallback locationCheckUseCase;

    private List<ViewModel> deals = new ArrayList<>();

    public NearbyDealsPresenterImpl(NearbyListView view, NearestPinCallback dealsUseCase, LocationProvider locationUseCase,
                                    ArchiveCallback locationCheckUseCase) {
        super(view);
        this.dealsUseCase = dealsUseCase;
        this.locationUseCase = locationUseCase;
        this.locationCheckUseCase = locationCheckUseCase;

        // The listeners are set in the constructor so they are in place before start fires the
        // first request, because each step begins only from the previous step's result.
        locationCheckUseCase.setResultListener(enabled -> onLocationChecked(enabled));
        locationUseCase.setResultListener(location -> onLocation(location));
        locationUseCase.setErrorListener(error -> showError(error));
        dealsUseCase.setResultListener(deal -> showDeal(deal));
        dealsUseCase.setErrorListener(error -> showError(error));
    }

    @Override
    public void start() {
        super.start();
        view.showProgress(R.string.progress_generic);
        locationCheckUseCase.archivePin();
    }

    @Override
    public void destroy() {
        dealsUseCase.dispose();
        locationUseCase.dispose();
        locationCheckUseCase.dispose();
        super.destroy();
    }

    private void onLocationChecked(Boolean enabled) {
        if (enabled)
            locationUseCase.requestLocation();
        else {
            view.showLoading();
            view.setState(R.string.warning_turn_on_location_manually);
        }
    }

    private void onLocation(Location location) {
        deals.clear();
        dealsUseCase.findNearestPin(location);
    }

    private void showDeal(PinViewModel deal) {
        deals.add(deal);
        view.showLoading();
        // A copy is passed, so the view never holds the list that later pins keep changing. After
        // three pins, the view receives a fresh list of three elements.
        view.showNearby(new ArrayList<>(deals));
    }

    private void showError(Throwable error) {
        view.showLoading();
        if (deals.isEmpty())
            view.setState(R.string.warning_noPosts);
    }
}
