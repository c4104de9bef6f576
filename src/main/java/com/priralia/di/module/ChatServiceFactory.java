/*
 * Produces the chat screen's VoteCallback by passing the API client and SessionStore from two
 * providers to ChatMessagingModule, which builds a new PinsUseCase on each get.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<VoteCallback> {
  private final ChatMessagingModule module;

  private final Provider<PriraliaApi2> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * The asserts run only with JVM assertions on; otherwise a null provider is kept and fails at
   * get.
   */
  public ChatServiceFactory(
      ChatMessagingModule module,
      Provider<PriraliaApi2> apiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public VoteCallback get() {
    return provideVoteCallback();
  }

  /**
   * Resolves the API client before the SessionStore, matching the module method's parameter order,
   * and throws NullPointerException if the module returns null.
   */
  public VoteCallback provideVoteCallback() {
    return Preconditions.checkNotNull(
        module.provideVoteCallback(apiProvider.get(), sessionStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoteCallback> create(
      ChatMessagingModule module,
      Provider<PriraliaApi2> apiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new ChatServiceFactory(module, apiProvider, sessionStoreProvider);
  }
}
