/*
 * Dagger Factory for RatingCallback. Each get() fetches a PriraliaApi2 and then a SessionStore and
 * hands them to ChatMessagingModule.provideRatingCallback with the API client first, the reverse
 * of ProvideMessageCallbackFactory's order. The factory keeps no result between calls, so any
 * sharing depends on the module and the providers. A null result throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRatingCallbackFactory implements Factory<RatingCallback> {
  private final ChatMessagingModule module;

  private final Provider<PriraliaApi2> networkApiProvider;

  private final Provider<SessionStore> sdkClientProvider;

  public ProvideRatingCallbackFactory(
      ChatMessagingModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public RatingCallback get() {
    return Preconditions.checkNotNull(
        module.provideRatingCallback(networkApiProvider.get(), sdkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingCallback> create(
      ChatMessagingModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    return new ProvideRatingCallbackFactory(module, networkApiProvider, sdkClientProvider);
  }
}
