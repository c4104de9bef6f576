/*
 * Builds the nearby-deals LocationProvider. It collects an API client, a session store and a
 * SmartLocation instance from three providers and passes them to
 * NearbyDealsModule.provideLocationService, which wraps them in PostLocationUseCase.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyDealsServiceFactory implements Factory<LocationProvider> {
  private final NearbyDealsModule module;

  private final Provider<PriraliaApi2> firstProvider;

  private final Provider<SessionStore> secondProvider;

  /**
   * Source of the SmartLocation object, the third and last argument to provideLocationService.
   */
  private final Provider<io.nlopez.smartlocation.SmartLocation> thirdProvider;

  public NearbyDealsServiceFactory(NearbyDealsModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<io.nlopez.smartlocation.SmartLocation> thirdProvider) {
    // These checks exist only when assertions are enabled, so at other times they document the
    // non-null contract without enforcing it.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public LocationProvider get() {
    return provide();
  }

  public LocationProvider provide() {
    // Each provider is asked once per call, in order, and nothing is cached.
    return Preconditions.checkNotNull(module.provideLocationService(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(NearbyDealsModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<io.nlopez.smartlocation.SmartLocation> thirdProvider) {
    return new NearbyDealsServiceFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
