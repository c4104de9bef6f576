/*
 * Provides a DisconnectCallback. It pulls a SessionStore from its provider and hands it to
 * PostCreateModule.provideStatusInteractor, which wraps it in SessionCheckTask.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostCreateLocationFactory implements Factory<DisconnectCallback> {
  private final PostCreateModule module;

  /**
   * The only dependency, asked for a session on each get() rather than once at construction.
   */
  private final Provider<SessionStore> sdkProvider;

  public PostCreateLocationFactory(PostCreateModule module, Provider<SessionStore> sdkProvider) {
    assert module != null;
    this.module = module;
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public DisconnectCallback get() {
    return provide();
  }

  public DisconnectCallback provide() {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideStatusInteractor(sdkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisconnectCallback> create(PostCreateModule module,
      Provider<SessionStore> sdkProvider) {
    return new PostCreateLocationFactory(module, sdkProvider);
  }
}
