/*
 * Injection contract for a PremiumActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.PremiumActivity;

public interface PremiumInjector {
    void inject(PremiumActivity activity);
}
