/*
 * Injection contract for a PostDetailsActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.PostDetailsActivity;

public interface PostDetailsInjector {
    void inject(PostDetailsActivity activity);
}
