/*
 * Declares searching pins by query near a Location, with UseCaseCallbacks typed to a List of
 * ViewModel.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.model.ViewModel;

import java.util.List;

public interface PinSearchCallback extends UseCaseCallbacks<List<ViewModel>> {
    void searchPins(String query, Location currentLocation);
}
