/*
 * Creates a UserDetailsLoader via the module's provideAccount. The launch Intent and the flag are
 * resolved at call time, while the SessionStore is passed wrapped as a Lazy, so the store is not
 * fetched unless the module asks for it.
 */
package com.priralia.di.module;

import android.content.Intent;

public final class OnboardingStateFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<Intent> launchIntent;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  /**
   * Boolean provider read on each call and passed as provideAccount's last argument.
   */
  private final javax.inject.Provider<Boolean> enabledFlag;

  public OnboardingStateFactory(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<Boolean> enabledFlag) {
    assert module != null;
    this.module = module;
    assert launchIntent != null;
    this.launchIntent = launchIntent;
    assert preferences != null;
    this.preferences = preferences;
    assert enabledFlag != null;
    this.enabledFlag = enabledFlag;
  }

  @Override
  public Object get() {
    return provideOnboardingState();
  }

  /**
   * DoubleCheck.lazy calls preferences.get() at most once, on the first Lazy.get(), and then
   * returns the cached value. A new Lazy wrapper is made on every call here, so each
   * provideAccount call gets its own.
   */
  public com.priralia.domain.callbacks.UserDetailsLoader provideOnboardingState() {
    // preferences are handed over lazily
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAccount(
            launchIntent.get(), dagger.internal.DoubleCheck.lazy(preferences), enabledFlag.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.UserDetailsLoader> create(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<Boolean> enabledFlag) {
    return new OnboardingStateFactory(module, launchIntent, preferences, enabledFlag);
  }
}
