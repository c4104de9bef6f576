/*
 * Produces the nearby-deals presenter, typed as EmptyView. It pulls a NearestPinCallback, a
 * LocationProvider and an ArchiveCallback from three providers and passes them to
 * NearbyDealsModule.providePresenter. The module adds its own activity, so the factory only
 * gathers the three collaborators.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.mvp.view.EmptyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyDealsPresenterFactory implements Factory<EmptyView> {
  private final NearbyDealsModule module;

  private final Provider<NearestPinCallback> firstProvider;

  private final Provider<LocationProvider> secondProvider;

  private final Provider<ArchiveCallback> thirdProvider;

  public NearbyDealsPresenterFactory(NearbyDealsModule module,
      Provider<NearestPinCallback> firstProvider,
      Provider<LocationProvider> secondProvider,
      Provider<ArchiveCallback> thirdProvider) {
    // Each assert guards one argument but only runs with assertions enabled. With them off, a null
    // provider is kept and throws on the first get().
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
  public EmptyView get() {
    return provide();
  }

  public EmptyView provide() {
    // Providers are called left to right on every get(), and nothing is remembered between calls.
    return Preconditions.checkNotNull(module.providePresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyView> create(NearbyDealsModule module,
      Provider<NearestPinCallback> firstProvider,
      Provider<LocationProvider> secondProvider,
      Provider<ArchiveCallback> thirdProvider) {
    return new NearbyDealsPresenterFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
