/*
 * Provides an Intent obtained from the module's provideIntent(), with no other inputs.
 */
package com.priralia.di.module;

import android.content.Intent;

public final class LaunchIntentFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  public LaunchIntentFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideLaunchIntent();
  }

  public Intent provideLaunchIntent() {
    // The module is asked again on every call; a null Intent throws NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Intent> create(ProfileModule module) {
    return new LaunchIntentFactory(module);
  }
}
