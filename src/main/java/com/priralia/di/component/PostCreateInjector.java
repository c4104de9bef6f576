/*
 * Injection contract for a PostCreateActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.PostCreateActivity;

public interface PostCreateInjector {
    void inject(PostCreateActivity activity);
}
