/*
 * Wraps ServiceModule's NotificationManager method in a Factory, calling the module anew on each
 * get and rejecting a null result.
 */
package com.priralia.di.module;

import android.app.NotificationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerProvider implements Factory<NotificationManager> {
  private final ServiceModule module;

  public NotificationManagerProvider(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager();
  }

  /**
   * A null return from the module becomes a NullPointerException carrying this message.
   */
  public NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ServiceModule module) {
    return new NotificationManagerProvider(module);
  }
}
