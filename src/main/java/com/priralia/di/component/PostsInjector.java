/*
 * Injection contract for a PostsActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.PostsActivity;

public interface PostsInjector {
    void inject(PostsActivity activity);
}
