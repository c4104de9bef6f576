/*
 * Injection contract for a NearbyDealsActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.NearbyDealsActivity;

public interface NearbyDealsInjector {
    void inject(NearbyDealsActivity activity);
}
