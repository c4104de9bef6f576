/*
 * Declares loading map pins around a given Location, with UseCaseCallbacks typed to a List of
 * PinViewModel.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

public interface MapPinsCallback extends UseCaseCallbacks<List<PinViewModel>> {
    void loadMapPins(Location currentLocation);
}
