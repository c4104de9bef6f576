/*
 * Contract for a map screen: it centres or clears the map, shows one pin or a list of addresses,
 * and reports progress and state.
 */
package com.priralia.mvp.screens;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface PinMapView extends MvpView {

    void centerMap();

    void clearMap();

    /**
     * setMapVisible, setTracking and showLocationState all take the same pair of an edit-mode flag
     * and a location.
     */
    void setMapVisible(boolean isEditMode, Location location);

    void showProgress(int message);

    void setState(int message);

    void setTracking(boolean isEditMode, Location location);

    void showAddresses(List<AddressViewModel> addresses);

    void showLoading();

    void showLocationState(boolean isEditMode, Location location);

    void showPin(PinViewModel model);
}
