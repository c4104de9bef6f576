/*
 * Computes a Boolean by asking the module's isCurrentUser with the launch Intent and the
 * SessionStore, both fetched from providers on each call. create() wraps this as a
 * Factory<Boolean>.
 */
package com.priralia.di.module;

import android.content.Intent;

public final class FirstRunFlagFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  /**
   * Provider of the Android Intent, read fresh every time the flag is computed, so the flag
   * follows whatever Intent this provider currently yields.
   */
  private final javax.inject.Provider<Intent> launchIntent;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  public FirstRunFlagFactory(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    assert module != null;
    this.module = module;
    assert launchIntent != null;
    this.launchIntent = launchIntent;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    return provideFirstRunFlag();
  }

  public Boolean provideFirstRunFlag() {
    // A null Boolean from isCurrentUser becomes a NullPointerException here rather than being
    // injected.
    return dagger.internal.Preconditions.checkNotNull(
        module.isCurrentUser(launchIntent.get(), preferences.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Boolean> create(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    return new FirstRunFlagFactory(module, launchIntent, preferences);
  }
}
