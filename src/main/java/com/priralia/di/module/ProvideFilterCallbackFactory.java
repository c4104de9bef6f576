/*
 * Dagger Factory for FilterCallback. get() takes one SessionStore and one ChatStore from its
 * providers and passes them, in that order, to ChatMessagingModule.provideFilterCallback. The
 * factory caches nothing, so each get() repeats the provider lookups and the module call. A null
 * from the module is turned into a NullPointerException with the standard message.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFilterCallbackFactory implements Factory<FilterCallback> {
  private final ChatMessagingModule module;

  private final Provider<SessionStore> sdkClientProvider;

  private final Provider<ChatStore> cacheProvider;

  public ProvideFilterCallbackFactory(
      ChatMessagingModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<ChatStore> cacheProvider) {
    // Only enforced when assertions are enabled; otherwise a null slips through and fails inside
    // get().
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FilterCallback get() {
    return Preconditions.checkNotNull(
        module.provideFilterCallback(sdkClientProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterCallback> create(
      ChatMessagingModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<ChatStore> cacheProvider) {
    return new ProvideFilterCallbackFactory(module, sdkClientProvider, cacheProvider);
  }
}
