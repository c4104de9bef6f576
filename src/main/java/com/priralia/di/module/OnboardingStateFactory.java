package com.priralia.di.module;

import android.content.Intent;

public final class OnboardingStateFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<Intent> launchIntent;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  private final javax.a.a_2<Boolean> enabledFlag;

  public OnboardingStateFactory(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<Boolean> enabledFlag) {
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
  public Object b() {
    return provideOnboardingState();
  }

  public com.priralia.domain.callbacks.UserDetailsLoader provideOnboardingState() {
    // preferences are handed over lazily
    return a.a.c_2.a(
        module.provideAccount(
            launchIntent.b(), a.a.a_2.a(preferences), enabledFlag.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.UserDetailsLoader> create(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<Boolean> enabledFlag) {
    return new OnboardingStateFactory(module, launchIntent, preferences, enabledFlag);
  }
}
