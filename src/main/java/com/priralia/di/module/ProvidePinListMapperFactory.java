/*
 * Builds a PinListMapper by taking a PinResponseMapper, a LostFoundMapper and a UserPinMapper from
 * three providers and passing them, in that order, to DomainModule.createDataStore. Other
 * factories here also produce the LostFoundMapper and UserPinMapper types, through
 * provideFileStore and providePrefsStore.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.LostFoundMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.mapper.UserPinMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePinListMapperFactory implements Factory<PinListMapper> {
  private final DomainModule module;

  private final Provider<PinResponseMapper> firstProvider;

  private final Provider<LostFoundMapper> secondProvider;

  private final Provider<UserPinMapper> thirdProvider;

  public ProvidePinListMapperFactory(DomainModule module,
      Provider<PinResponseMapper> firstProvider,
      Provider<LostFoundMapper> secondProvider,
      Provider<UserPinMapper> thirdProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not stop a null from
    // being stored.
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
  public PinListMapper get() {
    return provide();
  }

  public PinListMapper provide() {
    // All three providers are read on every get(), left to right, and a null from createDataStore
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.createDataStore(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinListMapper> create(DomainModule module,
      Provider<PinResponseMapper> firstProvider,
      Provider<LostFoundMapper> secondProvider,
      Provider<UserPinMapper> thirdProvider) {
    return new ProvidePinListMapperFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
