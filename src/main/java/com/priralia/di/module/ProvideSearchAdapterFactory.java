package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSearchAdapterFactory implements Factory<io.nlopez.smartadapters.a.a_2> {
  private final SearchModule searchModule;

  public ProvideSearchAdapterFactory(SearchModule searchModule) {
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public io.nlopez.smartadapters.a.a_2 get() {
    return provideSearchAdapter();
  }

  public io.nlopez.smartadapters.a.a_2 provideSearchAdapter() {
    io.nlopez.smartadapters.a.a_2 provided = searchModule.createSmartAdapter();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.a.a_2> create(SearchModule searchModule) {
    return new ProvideSearchAdapterFactory(searchModule);
  }
}
