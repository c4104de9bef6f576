/*
 * Provides a NearbyCallback. It collects an API client, a session store, an AddressMapper and a
 * DistanceComparator from four providers and passes them to
 * PostCreateModule.provideUploadInteractor, which builds a LocationPlacesUseCase from them. The
 * factory holds only references and repeats the lookup on each get().
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostCreatePresenterFactory implements Factory<NearbyCallback> {
  private final PostCreateModule module;

  private final Provider<PriraliaApi2> firstProvider;

  private final Provider<SessionStore> secondProvider;

  private final Provider<AddressMapper> thirdProvider;

  /**
   * Supplies the DistanceComparator, the fourth and last argument of provideUploadInteractor.
   */
  private final Provider<DistanceComparator> fourthProvider;

  public PostCreatePresenterFactory(PostCreateModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<AddressMapper> thirdProvider,
      Provider<DistanceComparator> fourthProvider) {
    // With assertions disabled these lines do nothing. A null module or provider is then stored
    // and only fails once get() dereferences it.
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
  public NearbyCallback get() {
    return provide();
  }

  public NearbyCallback provide() {
    // Providers are read left to right each time, and a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUploadInteractor(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyCallback> create(PostCreateModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider,
      Provider<AddressMapper> thirdProvider,
      Provider<DistanceComparator> fourthProvider) {
    return new PostCreatePresenterFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
