package com.priralia.di.module;

public final class AdapterFactoryFactory implements a.a.b_2 {
  private final ProfileModule module;

  public AdapterFactoryFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return provideAdapterFactory();
  }

  public io.nlopez.smartadapters.a.a_2 provideAdapterFactory() {
    return a.a.c_2.a(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<io.nlopez.smartadapters.a.a_2> create(ProfileModule module) {
    return new AdapterFactoryFactory(module);
  }
}
