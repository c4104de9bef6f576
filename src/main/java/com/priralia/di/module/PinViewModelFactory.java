/*
 * Exposes the pin read from the chat activity's intent as a Factory, re-reading the intent on
 * every get.
 */
package com.priralia.di.module;

import com.priralia.mvp.viewmodels.PinViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinViewModelFactory implements Factory<PinViewModel> {
  private final ChatMessagingModule module;

  public PinViewModelFactory(ChatMessagingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinViewModel get() {
    return providePinViewModel();
  }

  /**
   * Throws NullPointerException if the module returns null for the current intent.
   */
  public PinViewModel providePinViewModel() {
    return Preconditions.checkNotNull(
        module.providePinViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinViewModel> create(ChatMessagingModule module) {
    return new PinViewModelFactory(module);
  }
}
