/*
 * Declares loading nearby addresses from a Location and a filter string, with UseCaseCallbacks
 * typed to a List of AddressViewModel.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public interface NearbyCallback extends UseCaseCallbacks<List<AddressViewModel>> {
    void loadNearby(Location currentLocation, String filter);
}
