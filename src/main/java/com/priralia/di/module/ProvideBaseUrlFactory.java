/*
 * Exposes ApplicationModule.getBaseUrl as a Factory<String>, re-reading the value on each get()
 * and rejecting null with a NullPointerException.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shares its String type with ProvideApiKeyFactory; the wiring, not the type, keeps the URL and
 * key apart.
 */
public final class ProvideBaseUrlFactory implements Factory<String> {
  private final ApplicationModule applicationModule;

  public ProvideBaseUrlFactory(ApplicationModule applicationModule) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public String get() {
    return provideBaseUrl();
  }

  public String provideBaseUrl() {
    String provided = applicationModule.getBaseUrl();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule applicationModule) {
    return new ProvideBaseUrlFactory(applicationModule);
  }
}
