/*
 * Injection contract for a SignUpActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.SignUpActivity;

public interface SignUpInjector {
    void inject(SignUpActivity activity);
}
