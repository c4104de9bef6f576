/*
 * Exposes ChatMessagingModule's NotificationManager lookup as a Factory, asking the activity for
 * the service on each get.
 */
package com.priralia.di.module;

import android.app.NotificationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatNotificationManagerFactory implements Factory<NotificationManager> {
  private final ChatMessagingModule module;

  public ChatNotificationManagerFactory(ChatMessagingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager();
  }

  /**
   * Throws NullPointerException with the message shown if the activity returns no notification
   * service.
   */
  public NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ChatMessagingModule module) {
    return new ChatNotificationManagerFactory(module);
  }
}
