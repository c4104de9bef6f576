/*
 * Dagger Factory for PasswordChangeCallback backed by ContactUsModule.createContactUseCase, which
 * builds a new BooleanRequestPresenter from the API client and session store on each get(). Its
 * product is the type that ProvideContactPresenterFactory takes through its provider. Both
 * providers are read only inside get(), the API client first, and a null result throws
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContactUseCaseFactory implements Factory<PasswordChangeCallback> {
  private final ContactUsModule module;

  private final Provider<PriraliaApi2> networkApiProvider;

  private final Provider<SessionStore> sdkClientProvider;

  public ProvideContactUseCaseFactory(
      ContactUsModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    // These checks run only with assertions enabled; otherwise a null is kept and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public PasswordChangeCallback get() {
    return Preconditions.checkNotNull(
        module.createContactUseCase(networkApiProvider.get(), sdkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordChangeCallback> create(
      ContactUsModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    return new ProvideContactUseCaseFactory(module, networkApiProvider, sdkClientProvider);
  }
}
