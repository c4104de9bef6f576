/*
 * Declares finding the nearest pin to a Location, with UseCaseCallbacks typed to PinViewModel.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.PinViewModel;

public interface NearestPinCallback extends UseCaseCallbacks<PinViewModel> {
    void findNearestPin(Location currentLocation);
}
