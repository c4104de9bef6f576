package com.priralia.di.module;

import com.priralia.domain.interactor.PinRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCreateRouterFactory implements Factory<PinRouter> {
  private final PostCreateModule module;

  public PostCreateRouterFactory(PostCreateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinRouter get() {
    return provide();
  }

  public PinRouter provide() {
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinRouter> create(PostCreateModule module) {
    return new PostCreateRouterFactory(module);
  }
}
