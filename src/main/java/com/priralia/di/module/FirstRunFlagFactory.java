package com.priralia.di.module;

import android.content.Intent;

public final class FirstRunFlagFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<Intent> launchIntent;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  public FirstRunFlagFactory(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences) {
    assert module != null;
    this.module = module;
    assert launchIntent != null;
    this.launchIntent = launchIntent;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object b() {
    return provideFirstRunFlag();
  }

  public Boolean provideFirstRunFlag() {
    return a.a.c_2.a(
        module.isCurrentUser(launchIntent.b(), preferences.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Boolean> create(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences) {
    return new FirstRunFlagFactory(module, launchIntent, preferences);
  }
}
