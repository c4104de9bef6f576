/*
 * Supplies the DataStore built by ApplicationModule.provideLocationApiClient from the application
 * context, calling the module again on every get(). A null result from DataStore.with is turned
 * into a NullPointerException.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocationApiClientFactory implements Factory<com.datastore.core.DataStore> {
  private final ApplicationModule applicationModule;

  public ProvideLocationApiClientFactory(ApplicationModule applicationModule) {
    assert applicationModule != null;
    // The assert above is effective only with assertions enabled.
    this.applicationModule = applicationModule;
  }

  @Override
  public com.datastore.core.DataStore get() {
    return provideLocationApiClient();
  }

  /**
   * ProvideBillingApiFactory consumes a DataStore through a Provider, so this factory is one
   * possible source for it.
   */
  public com.datastore.core.DataStore provideLocationApiClient() {
    com.datastore.core.DataStore provided = applicationModule.provideLocationApiClient();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.datastore.core.DataStore> create(ApplicationModule applicationModule) {
    return new ProvideLocationApiClientFactory(applicationModule);
  }
}
