/*
 * Injection contract for a PriraliaFirebaseMessagingService instance.
 */
package com.priralia.di.component;

import com.priralia.background.services.PriraliaFirebaseMessagingService;

public interface FirebaseMessagingInjector {
    void inject(PriraliaFirebaseMessagingService service);
}
