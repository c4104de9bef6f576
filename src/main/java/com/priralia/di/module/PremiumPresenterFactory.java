/*
 * Supplies the premium screen's ActivityView. get takes a SignInCallback from its provider and
 * passes it to PremiumModule.providePremiumPresenter, which wraps the module's activity and that
 * callback in a PurchasePresenter.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.mvp.view.ActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumPresenterFactory implements Factory<ActivityView> {
  private final PremiumModule module;
  private final Provider<SignInCallback> premium;

  public PremiumPresenterFactory(
      PremiumModule module,
      Provider<SignInCallback> premium) {
    assert module != null;
    this.module = module;
    assert premium != null;
    this.premium = premium;
  }

  @Override
  public ActivityView get() {
    // A null presenter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePremiumPresenter(premium.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityView> create(PremiumModule module, Provider<SignInCallback> premium) {
    return new PremiumPresenterFactory(module, premium);
  }
}
