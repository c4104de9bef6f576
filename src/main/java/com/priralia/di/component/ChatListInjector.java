/*
 * Injection contract for a ChatListActivity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.ChatListActivity;

public interface ChatListInjector {
    void inject(ChatListActivity listActivity);
}
