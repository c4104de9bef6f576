/*
 * Declares geocoding a pin address string, with String-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface GeocodeCallback extends UseCaseCallbacks<String> {
    void geocodeAddress(String pinAddress);
}
