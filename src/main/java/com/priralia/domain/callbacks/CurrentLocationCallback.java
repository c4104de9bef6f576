/*
 * Declares fetching the current location, with UseCaseCallbacks typed to android Location.
 */
package com.priralia.domain.callbacks;

import android.location.Location;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface CurrentLocationCallback extends UseCaseCallbacks<Location> {
    void getCurrentLocation();
}
