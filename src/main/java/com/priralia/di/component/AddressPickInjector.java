package com.priralia.di.component;

import com.priralia.activities.AddressPickActivity;

/**
 * Contract for filling an AddressPickActivity's injected fields. AddressPickComponent implements
 * it.
 */
public interface AddressPickInjector {
    void inject(AddressPickActivity addressPickActivity);
}
