/*
 * Supplies the UpdateEventCallback by handing each get() to
 * SignUpModule.provideUpdateEventCallback. That method takes no arguments, so this factory holds
 * only the module.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UpdateEventCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEventCallbackProviderFactory implements Factory<UpdateEventCallback> {
  private final SignUpModule module;

  public UpdateEventCallbackProviderFactory(SignUpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateEventCallback get() {
    return provideUpdateEventCallback();
  }

  public UpdateEventCallback provideUpdateEventCallback() {
    // No result is cached here: each call asks the module again, and a null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateEventCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateEventCallback> create(SignUpModule module) {
    return new UpdateEventCallbackProviderFactory(module);
  }
}
