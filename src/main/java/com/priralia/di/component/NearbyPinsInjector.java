/*
 * Injection contract for a NearbyPinsActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.NearbyPinsActivity;

public interface NearbyPinsInjector {
    void inject(NearbyPinsActivity activity);
}
