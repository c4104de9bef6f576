/*
 * Supplies the EmailCheckCallback by calling SignUpModule.provideEmailCheckCallback with an app
 * API client and a session store, both requested from their providers on each get(). Nothing is
 * cached here, so every get() asks the module again.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailCheckCallbackProviderFactory implements Factory<EmailCheckCallback> {
  private final SignUpModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;

  public EmailCheckCallbackProviderFactory(
      SignUpModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public EmailCheckCallback get() {
    return provideEmailCheckCallback();
  }

  public EmailCheckCallback provideEmailCheckCallback() {
    // The arguments go in the order the module declares them, API client first. A null result from
    // the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEmailCheckCallback(priraliaApiProvider.get(), sessionStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailCheckCallback> create(
      SignUpModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new EmailCheckCallbackProviderFactory(module, priraliaApiProvider, sessionStoreProvider);
  }
}
