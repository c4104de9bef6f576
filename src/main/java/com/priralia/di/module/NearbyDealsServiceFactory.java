package com.priralia.di.module;

import com.priralia.domain.interactor.LocationService;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyDealsServiceFactory implements Factory<LocationService> {
  private final NearbyDealsModule module;

  private final Provider<PriraliaApi> firstProvider;

  private final Provider<SessionStore> secondProvider;

  private final Provider<io.nlopez.smartlocation.f> thirdProvider;

  public NearbyDealsServiceFactory(NearbyDealsModule module,
      Provider<PriraliaApi> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<io.nlopez.smartlocation.f> thirdProvider) {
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
  public LocationService get() {
    return provide();
  }

  public LocationService provide() {
    return Preconditions.checkNotNull(module.provideLocationService(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(NearbyDealsModule module,
      Provider<PriraliaApi> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<io.nlopez.smartlocation.f> thirdProvider) {
    return new NearbyDealsServiceFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
