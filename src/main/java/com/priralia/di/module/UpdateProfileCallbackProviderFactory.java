/*
 * Supplies the UpdateProfileCallback by handing each get() to
 * SignUpModule.provideUpdateProfileCallback. That method takes no arguments, so this factory holds
 * only the module.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UpdateProfileCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateProfileCallbackProviderFactory implements Factory<UpdateProfileCallback> {
  private final SignUpModule module;

  public UpdateProfileCallbackProviderFactory(SignUpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateProfileCallback get() {
    return provideUpdateProfileCallback();
  }

  public UpdateProfileCallback provideUpdateProfileCallback() {
    // Nothing is kept between calls: each call asks the module again, and a null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateProfileCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateProfileCallback> create(SignUpModule module) {
    return new UpdateProfileCallbackProviderFactory(module);
  }
}
