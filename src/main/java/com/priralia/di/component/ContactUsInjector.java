/*
 * Injection contract for a ContactUsActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.ContactUsActivity;

public interface ContactUsInjector {
    void inject(ContactUsActivity activity);
}
