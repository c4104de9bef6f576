package com.priralia.di.module;

import android.content.Intent;

public final class NotificationSettingsFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<Intent> launchIntent;

  private final javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  private final javax.a.a_2<com.priralia.domain.mapper.UserDetailsMapper> settingsStore;

  private final javax.a.a_2<Boolean> enabledFlag;

  public NotificationSettingsFactory(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.UserDetailsMapper> settingsStore,
      javax.a.a_2<Boolean> enabledFlag) {
    assert module != null;
    this.module = module;
    assert launchIntent != null;
    this.launchIntent = launchIntent;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
    assert settingsStore != null;
    this.settingsStore = settingsStore;
    assert enabledFlag != null;
    this.enabledFlag = enabledFlag;
  }

  @Override
  public Object b() {
    return provideNotificationSettings();
  }

  public com.priralia.domain.callbacks.PinListLoader provideNotificationSettings() {
    return a.a.c_2.a(
        module.provideProfileModel(
            launchIntent.b(),
            apiClient.b(),
            preferences.b(),
            settingsStore.b(),
            enabledFlag.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.PinListLoader> create(
      ProfileModule module,
      javax.a.a_2<Intent> launchIntent,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.UserDetailsMapper> settingsStore,
      javax.a.a_2<Boolean> enabledFlag) {
    return new NotificationSettingsFactory(
        module, launchIntent, apiClient, preferences, settingsStore, enabledFlag);
  }
}
