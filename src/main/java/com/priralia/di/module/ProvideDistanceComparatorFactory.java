/*
 * Provides the DistanceComparator returned by DomainModule.provideEventBus, with no providers of
 * its own.
 */
package com.priralia.di.module;

import com.priralia.domain.sort.DistanceComparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDistanceComparatorFactory implements Factory<DistanceComparator> {
  private final DomainModule module;

  public ProvideDistanceComparatorFactory(DomainModule module) {
    // This assert runs only with assertions enabled. Otherwise a null module would fail on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DistanceComparator get() {
    return provide();
  }

  public DistanceComparator provide() {
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistanceComparator> create(DomainModule module) {
    return new ProvideDistanceComparatorFactory(module);
  }
}
