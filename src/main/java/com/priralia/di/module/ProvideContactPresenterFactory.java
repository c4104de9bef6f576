/*
 * Dagger Factory for KeyValueView. get() pulls a PasswordChangeCallback from its provider and
 * hands it to ContactUsModule.createPresenter, which returns a new ContactPresenter for the
 * module's activity each time. The provider is not queried until get(), and a null presenter
 * raises NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.mvp.view.KeyValueView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContactPresenterFactory implements Factory<KeyValueView> {
  private final ContactUsModule module;

  private final Provider<PasswordChangeCallback> contactUseCaseProvider;

  public ProvideContactPresenterFactory(
      ContactUsModule module,
      Provider<PasswordChangeCallback> contactUseCaseProvider) {
    // Checked only when the runtime enables assertions.
    assert module != null;
    this.module = module;
    assert contactUseCaseProvider != null;
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public KeyValueView get() {
    return Preconditions.checkNotNull(
        module.createPresenter(contactUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValueView> create(
      ContactUsModule module,
      Provider<PasswordChangeCallback> contactUseCaseProvider) {
    return new ProvideContactPresenterFactory(module, contactUseCaseProvider);
  }
}
