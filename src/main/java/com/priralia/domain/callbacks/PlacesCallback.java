/*
 * Pairs searching places by query near a Location with showing a List of AddressViewModel, the
 * same type UseCaseCallbacks is typed to.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public interface PlacesCallback extends UseCaseCallbacks<List<AddressViewModel>> {
    void searchPlaces(String query, Location currentLocation);
    void showPlaces(List<AddressViewModel> data);
}
