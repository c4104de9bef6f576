/*
 * Produces the chat screen's UnfollowCallback. Each get reads the SessionStore and ChatStore
 * providers and passes them to ChatMessagingModule, which wraps them in a new ReportUseCase.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatUseCaseFactory implements Factory<UnfollowCallback> {
  private final ChatMessagingModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ChatStore> chatStoreProvider;

  /**
   * The asserts run only with assertions enabled, so a null provider otherwise fails later at get.
   */
  public ChatUseCaseFactory(
      ChatMessagingModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert chatStoreProvider != null;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public UnfollowCallback get() {
    return provideUnfollowCallback();
  }

  /**
   * SessionStore is passed first, as the module method expects, and the module swaps the order
   * when constructing ReportUseCase. A null result raises NullPointerException.
   */
  public UnfollowCallback provideUnfollowCallback() {
    return Preconditions.checkNotNull(
        module.provideUnfollowCallback(
            sessionStoreProvider.get(), chatStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnfollowCallback> create(
      ChatMessagingModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider) {
    return new ChatUseCaseFactory(module, sessionStoreProvider, chatStoreProvider);
  }
}
