/*
 * Injection contract for a MapFragment instance.
 */
package com.priralia.di.component;

import com.priralia.fragments.MapFragment;

public interface MapFragmentInjector {
    void inject(MapFragment fragment);
}
