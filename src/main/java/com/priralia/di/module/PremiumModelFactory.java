/*
 * Makes the SignInCallback for the premium screen. get resolves a PriraliaApi2, a SessionStore and
 * an IabHelper and passes them to PremiumModule.providePremiumRepository, which constructs a
 * SubscriptionPurchaser. The providers are asked each time get runs.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumModelFactory implements Factory<SignInCallback> {
  private final PremiumModule module;

  private final Provider<PriraliaApi2> client;
  private final Provider<SessionStore> session;
  private final Provider<IabHelper> helper;

  public PremiumModelFactory(
      PremiumModule module,
      Provider<PriraliaApi2> client,
      Provider<SessionStore> session,
      Provider<IabHelper> helper) {
    // Checked only when the JVM enables assertions.
    assert module != null;
    this.module = module;
    assert client != null;
    this.client = client;
    assert session != null;
    this.session = session;
    assert helper != null;
    this.helper = helper;
  }

  @Override
  public SignInCallback get() {
    // A null return from the module is converted into a NullPointerException with the message
    // below rather than handed to callers.
    return Preconditions.checkNotNull(module.providePremiumRepository(client.get(), session.get(), helper.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInCallback> create(PremiumModule module, Provider<PriraliaApi2> client, Provider<SessionStore> session, Provider<IabHelper> helper) {
    return new PremiumModelFactory(module, client, session, helper);
  }
}
