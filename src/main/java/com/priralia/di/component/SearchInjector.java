/*
 * Injection contract for a SearchActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.SearchActivity;

public interface SearchInjector {
    void inject(SearchActivity activity);
}
