/*
 * Injection contract for a ProfileActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.ProfileActivity;

public interface ProfileInjector {
    void inject(ProfileActivity activity);
}
