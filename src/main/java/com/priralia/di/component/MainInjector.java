/*
 * Injection contract for a MainActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.MainActivity;

public interface MainInjector {
    void inject(MainActivity mainActivity);
}
