/*
 * Hands out the RecyclerMultiAdapter from the module's provideAdapter(), which needs no other
 * dependencies.
 */
package com.priralia.di.module;

public final class AdapterFactoryFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  public AdapterFactoryFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideAdapterFactory();
  }

  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAdapterFactory() {
    // The module method runs on every call, and a null result throws NullPointerException instead
    // of being injected.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(ProfileModule module) {
    return new AdapterFactoryFactory(module);
  }
}
