/*
 * Produces the chat screen's NotificationsCallback from four providers. Each get resolves the API
 * client, SessionStore, ChatStore and UserPinMapper, passes them to ChatMessagingModule and
 * receives a new ChatsUseCase. A null result raises NullPointerException. The factory itself
 * caches nothing, so any sharing comes from the providers handed in or from a wrapper around this
 * factory.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageUseCaseFactory implements Factory<NotificationsCallback> {
  private final ChatMessagingModule module;

  private final Provider<PriraliaApi2> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ChatStore> chatStoreProvider;

  private final Provider<UserPinMapper> userPinMapperProvider;

  /**
   * Each assert guards one argument but runs only with assertions enabled; without them a null
   * provider is stored and fails on the first get.
   */
  public MessageUseCaseFactory(
      ChatMessagingModule module,
      Provider<PriraliaApi2> apiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider,
      Provider<UserPinMapper> userPinMapperProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert chatStoreProvider != null;
    this.chatStoreProvider = chatStoreProvider;
    assert userPinMapperProvider != null;
    this.userPinMapperProvider = userPinMapperProvider;
  }

  @Override
  public NotificationsCallback get() {
    return provideNotificationsCallback();
  }

  /**
   * Calls get on the four providers every time it runs, in the module method's parameter order, so
   * scoped providers return their cached objects and unscoped ones build new ones.
   */
  public NotificationsCallback provideNotificationsCallback() {
    return Preconditions.checkNotNull(
        module.provideNotificationsCallback(
            apiProvider.get(),
            sessionStoreProvider.get(),
            chatStoreProvider.get(),
            userPinMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments.
   */
  public static Factory<NotificationsCallback> create(
      ChatMessagingModule module,
      Provider<PriraliaApi2> apiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ChatStore> chatStoreProvider,
      Provider<UserPinMapper> userPinMapperProvider) {
    return new MessageUseCaseFactory(
        module,
        apiProvider,
        sessionStoreProvider,
        chatStoreProvider,
        userPinMapperProvider);
  }
}
