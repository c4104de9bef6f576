package com.priralia.di.module;

import com.priralia.domain.interactor.PinListRequest;
import com.priralia.mvp.presenters.ItemListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyPinsPresenterFactory implements Factory<ItemListPresenter> {
  private final NearbyPinsModule module;

  private final Provider<PinListRequest> requestProvider;

  public NearbyPinsPresenterFactory(NearbyPinsModule module,
      Provider<PinListRequest> requestProvider) {
    assert module != null;
    this.module = module;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
  }

  @Override
  public ItemListPresenter get() {
    return provide();
  }

  public ItemListPresenter provide() {
    return Preconditions.checkNotNull(module.providePresenter(requestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemListPresenter> create(NearbyPinsModule module,
      Provider<PinListRequest> requestProvider) {
    return new NearbyPinsPresenterFactory(module, requestProvider);
  }
}
