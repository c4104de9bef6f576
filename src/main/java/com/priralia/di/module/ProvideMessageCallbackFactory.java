/*
 * Dagger Factory for MessageCallback. get() draws a SessionStore and then a PriraliaApi2 from its
 * providers and passes them, in that order, to ChatMessagingModule.provideMessageCallback. Here
 * the session store comes first, the reverse of the MainModule factories. Nothing is cached
 * between calls, and a null result becomes a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMessageCallbackFactory implements Factory<MessageCallback> {
  private final ChatMessagingModule module;

  private final Provider<SessionStore> sdkClientProvider;

  private final Provider<PriraliaApi2> networkApiProvider;

  public ProvideMessageCallbackFactory(
      ChatMessagingModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<PriraliaApi2> networkApiProvider) {
    // Only checked when assertions are enabled; otherwise a null is kept and fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public MessageCallback get() {
    return Preconditions.checkNotNull(
        module.provideMessageCallback(sdkClientProvider.get(), networkApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCallback> create(
      ChatMessagingModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<PriraliaApi2> networkApiProvider) {
    return new ProvideMessageCallbackFactory(module, sdkClientProvider, networkApiProvider);
  }
}
