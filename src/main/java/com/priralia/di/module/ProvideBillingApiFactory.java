/*
 * Supplies a ChatStore by taking one DataStore from the held provider and passing it to
 * ApplicationModule.provideBillingApi, which wraps it in a new ChatRepository. Every get() repeats
 * both steps, so each result is a distinct repository. A null result from the module raises a
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.sdk.chat.ChatStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBillingApiFactory implements Factory<ChatStore> {
  private final ApplicationModule applicationModule;

  private final Provider<com.datastore.core.DataStore> locationApiClientProvider;

  public ProvideBillingApiFactory(ApplicationModule applicationModule, Provider<com.datastore.core.DataStore> locationApiClientProvider) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
    // Assertion-only checks: with assertions off, a null provider is stored and fails on the first
    // get().
    assert locationApiClientProvider != null;
    this.locationApiClientProvider = locationApiClientProvider;
  }

  @Override
  public ChatStore get() {
    return provideBillingApi();
  }

  public ChatStore provideBillingApi() {
    // The provider is read on each call, so whether repositories share one DataStore depends on
    // that provider.
    ChatStore provided = applicationModule.provideBillingApi(locationApiClientProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatStore> create(ApplicationModule applicationModule, Provider<com.datastore.core.DataStore> locationApiClientProvider) {
    return new ProvideBillingApiFactory(applicationModule, locationApiClientProvider);
  }
}
