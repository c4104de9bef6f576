/*
 * Produces the chat screen's KeywordSearchCallback. Each get resolves the SessionStore, ChatStore
 * and ItemMapper providers and hands them to ChatMessagingModule, which constructs a new
 * PinListTask from them in the same order. A null result raises NullPointerException, and no
 * result is cached here.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.mapper.ItemMapper;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PinUseCaseFactory implements Factory<KeywordSearchCallback> {
  private final ChatMessagingModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ChatStore> chatStoreProvider;

  private final Provider<ItemMapper> itemMapperProvider;

  /**
   * The asserts run only when JVM assertions are enabled, so they do not stop a null provider in
   * normal runs.
   */
  public PinUseCaseFactory(
      ChatMessagingModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider,
      Provider<ItemMapper> itemMapperProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert chatStoreProvider != null;
    this.chatStoreProvider = chatStoreProvider;
    assert itemMapperProvider != null;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public KeywordSearchCallback get() {
    return provideSearchCallback();
  }

  /**
   * Provider order here must match provideSearchCallback's parameters: SessionStore, ChatStore,
   * then ItemMapper.
   */
  public KeywordSearchCallback provideSearchCallback() {
    return Preconditions.checkNotNull(
        module.provideSearchCallback(
            sessionStoreProvider.get(),
            chatStoreProvider.get(),
            itemMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards to the constructor.
   */
  public static Factory<KeywordSearchCallback> create(
      ChatMessagingModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider,
      Provider<ItemMapper> itemMapperProvider) {
    return new PinUseCaseFactory(
        module, sessionStoreProvider, chatStoreProvider, itemMapperProvider);
  }
}
