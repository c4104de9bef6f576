/*
 * Injection contract for a SignInActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.SignInActivity;

public interface SignInInjector {
    void inject(SignInActivity activity);
}
