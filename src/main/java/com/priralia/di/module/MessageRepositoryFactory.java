/*
 * Produces a FilterCallback by passing a ChatStore and SessionStore to
 * ServiceModule.provideNotificationRepository on every get.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<FilterCallback> {
  private final ServiceModule module;

  private final Provider<ChatStore> chatStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * The asserts run only with JVM assertions on; otherwise a null argument is stored unchecked.
   */
  public MessageRepositoryFactory(
      ServiceModule module,
      Provider<ChatStore> chatStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert chatStoreProvider != null;
    this.chatStoreProvider = chatStoreProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public FilterCallback get() {
    return provideNotificationRepository();
  }

  /**
   * Resolves the ChatStore before the SessionStore, the order this module method takes them in,
   * and throws NullPointerException if the module returns null. Nothing is cached, so each call
   * repeats the module call.
   */
  public FilterCallback provideNotificationRepository() {
    return Preconditions.checkNotNull(
        module.provideNotificationRepository(
            chatStoreProvider.get(), sessionStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterCallback> create(
      ServiceModule module,
      Provider<ChatStore> chatStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new MessageRepositoryFactory(
        module, chatStoreProvider, sessionStoreProvider);
  }
}
