/*
 * Exposes ApplicationModule.getApiKey as a Factory<String>. Each get() reads the value again and
 * throws a NullPointerException if it is null.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ProvideBaseUrlFactory also yields a plain String, so the two are told apart only by which
 * factory a caller holds.
 */
public final class ProvideApiKeyFactory implements Factory<String> {
  private final ApplicationModule applicationModule;

  public ProvideApiKeyFactory(ApplicationModule applicationModule) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public String get() {
    return provideApiKey();
  }

  public String provideApiKey() {
    String provided = applicationModule.getApiKey();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule applicationModule) {
    return new ProvideApiKeyFactory(applicationModule);
  }
}
