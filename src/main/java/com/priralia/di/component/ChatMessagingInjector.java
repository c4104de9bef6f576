/*
 * Injection contract for a ChatMessagingActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.ChatMessagingActivity;

public interface ChatMessagingInjector {
    void inject(ChatMessagingActivity activity);
}
