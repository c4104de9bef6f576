/*
 * Provides the SessionStore that ApplicationModule.provideUserManager constructs with the
 * application context and a fixed key. A new store comes back on each get(), and a null result
 * raises a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserManagerFactory implements Factory<SessionStore> {
  private final ApplicationModule applicationModule;

  public ProvideUserManagerFactory(ApplicationModule applicationModule) {
    // Checked only when assertions are enabled.
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public SessionStore get() {
    return provideUserManager();
  }

  public SessionStore provideUserManager() {
    SessionStore provided = applicationModule.provideUserManager();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionStore> create(ApplicationModule applicationModule) {
    return new ProvideUserManagerFactory(applicationModule);
  }
}
