/*
 * Declares a distance calculation from a float latitude and a String longitude, Float-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface DistanceCallback extends UseCaseCallbacks<Float> {
    void calculateDistance(float pinLat, String pinLon);
}
