package com.priralia.di.module;

import android.content.Intent;

public final class LaunchIntentFactory implements a.a.b_2 {
  private final ProfileModule module;

  public LaunchIntentFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return provideLaunchIntent();
  }

  public Intent provideLaunchIntent() {
    return a.a.c_2.a(
        module.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Intent> create(ProfileModule module) {
    return new LaunchIntentFactory(module);
  }
}
