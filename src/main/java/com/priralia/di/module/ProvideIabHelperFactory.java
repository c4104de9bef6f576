/*
 * Supplies an IabHelper by reading the String from the held provider and passing it as the key to
 * ApplicationModule.provideIabHelper. That method builds a new helper on the application context,
 * so each get() yields a separate one. A null result raises a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideIabHelperFactory implements Factory<IabHelper> {
  private final ApplicationModule applicationModule;

  private final Provider<String> apiKeyProvider;

  public ProvideIabHelperFactory(ApplicationModule applicationModule, Provider<String> apiKeyProvider) {
    assert applicationModule != null;
    this.applicationModule = applicationModule;
    // Assertion-only guard; with assertions off, a null provider fails at the first get().
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public IabHelper get() {
    return provideIabHelper();
  }

  public IabHelper provideIabHelper() {
    // The String comes from the provider at call time; this class never reads AppConstants.
    IabHelper provided = applicationModule.provideIabHelper(apiKeyProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(ApplicationModule applicationModule, Provider<String> apiKeyProvider) {
    return new ProvideIabHelperFactory(applicationModule, apiKeyProvider);
  }
}
