/*
 * Creates the NearestPinCallback for the nearby-deals screen. It takes an API client, a session
 * store, a PinResponseMapper and a Geocoder from four providers and feeds them to
 * NearbyDealsModule.provideRepository. Construction only stores references, and each get() repeats
 * the full lookup.
 */
package com.priralia.di.module;

import android.location.Geocoder;

import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyDealsRepositoryFactory implements Factory<NearestPinCallback> {
  private final NearbyDealsModule module;

  private final Provider<PriraliaApi2> firstProvider;

  private final Provider<SessionStore> secondProvider;

  private final Provider<PinResponseMapper> thirdProvider;

  private final Provider<Geocoder> fourthProvider;

  public NearbyDealsRepositoryFactory(NearbyDealsModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<PinResponseMapper> thirdProvider,
      Provider<Geocoder> fourthProvider) {
    // Assertions only run when they are enabled. Normally a null here is accepted and surfaces
    // later as a NullPointerException inside provide().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public NearestPinCallback get() {
    return provide();
  }

  public NearestPinCallback provide() {
    // All four providers are asked in argument order on each call. If provideRepository returned
    // null, checkNotNull would throw NullPointerException with this message rather than hand null
    // to the caller.
    return Preconditions.checkNotNull(module.provideRepository(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearestPinCallback> create(NearbyDealsModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<PinResponseMapper> thirdProvider,
      Provider<Geocoder> fourthProvider) {
    return new NearbyDealsRepositoryFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
