/*
 * Hands out the ApplicationModule's ApplicationManager. Because the module method calls new each
 * time, every get() returns a separate ApplicationManager, and a null return would be rejected
 * with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.sdk.manager.ApplicationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApplicationManagerFactory implements Factory<ApplicationManager> {
  private final ApplicationModule applicationModule;

  public ProvideApplicationManagerFactory(ApplicationModule applicationModule) {
    // Active only when assertions are enabled; otherwise a null module fails later, at get().
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public ApplicationManager get() {
    return provideApplicationManager();
  }

  public ApplicationManager provideApplicationManager() {
    ApplicationManager provided = applicationModule.provideApplicationManager();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationManager> create(ApplicationModule applicationModule) {
    return new ProvideApplicationManagerFactory(applicationModule);
  }
}
