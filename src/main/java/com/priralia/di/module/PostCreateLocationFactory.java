package com.priralia.di.module;

import com.priralia.domain.interactor.PostStatusInteractor;
import com.priralia.sdk.session.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostCreateLocationFactory implements Factory<PostStatusInteractor> {
  private final PostCreateModule module;

  private final Provider<SessionStore> sdkProvider;

  public PostCreateLocationFactory(PostCreateModule module, Provider<SessionStore> sdkProvider) {
    assert module != null;
    this.module = module;
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public PostStatusInteractor get() {
    return provide();
  }

  public PostStatusInteractor provide() {
    return Preconditions.checkNotNull(module.provideStatusInteractor(sdkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostStatusInteractor> create(PostCreateModule module,
      Provider<SessionStore> sdkProvider) {
    return new PostCreateLocationFactory(module, sdkProvider);
  }
}
