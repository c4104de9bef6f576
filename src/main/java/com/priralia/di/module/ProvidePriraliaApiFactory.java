/*
 * Creates the PriraliaApi2 client. It reads a base URL from the held String provider and passes it
 * to ApplicationModule.createPriraliaApi, which constructs a new PriraliaServiceImpl. Every get()
 * therefore makes another client, and a null result is rejected with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePriraliaApiFactory implements Factory<PriraliaApi2> {
  private final ApplicationModule applicationModule;

  private final Provider<String> baseUrlProvider;

  public ProvidePriraliaApiFactory(ApplicationModule applicationModule, Provider<String> baseUrlProvider) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
    // Active only with assertions enabled; a null provider otherwise fails at get().
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public PriraliaApi2 get() {
    return providePriraliaApi();
  }

  public PriraliaApi2 providePriraliaApi() {
    // The URL is read per call, so a provider returning a different String would change the
    // client's URL.
    PriraliaApi2 provided = applicationModule.createPriraliaApi(baseUrlProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriraliaApi2> create(ApplicationModule applicationModule, Provider<String> baseUrlProvider) {
    return new ProvidePriraliaApiFactory(applicationModule, baseUrlProvider);
  }
}
