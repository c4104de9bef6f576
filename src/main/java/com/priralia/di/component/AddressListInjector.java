/*
 * Injection contract for an AddressListActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.AddressListActivity;

public interface AddressListInjector {
    void inject(AddressListActivity addressListActivity);
}
