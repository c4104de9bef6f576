package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocationApiClientFactory implements Factory<com.a.a.g> {
  private final ApplicationModule applicationModule;

  public ProvideLocationApiClientFactory(ApplicationModule applicationModule) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public com.a.a.g get() {
    return provideLocationApiClient();
  }

  public com.a.a.g provideLocationApiClient() {
    com.a.a.g provided = applicationModule.provideLocationApiClient();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.a.a.g> create(ApplicationModule applicationModule) {
    return new ProvideLocationApiClientFactory(applicationModule);
  }
}
