/*
 * Produces the nearby-pins presenter, exposed as MarkerView, from
 * NearbyPinsModule.providePresenter and an OwnPinsCallback supplied by the request provider.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.OwnPinsCallback;
import com.priralia.mvp.view.MarkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyPinsPresenterFactory implements Factory<MarkerView> {
  private final NearbyPinsModule module;

  private final Provider<OwnPinsCallback> requestProvider;

  public NearbyPinsPresenterFactory(NearbyPinsModule module,
      Provider<OwnPinsCallback> requestProvider) {
    assert module != null;
    this.module = module;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
  }

  @Override
  public MarkerView get() {
    return provide();
  }

  public MarkerView provide() {
    // The request is fetched from its provider on every call, so the presenter gets whatever that
    // provider hands back each time. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkerView> create(NearbyPinsModule module,
      Provider<OwnPinsCallback> requestProvider) {
    return new NearbyPinsPresenterFactory(module, requestProvider);
  }
}
