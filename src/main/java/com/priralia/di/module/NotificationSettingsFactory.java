/*
 * Builds a PinListLoader through the module's provideProfileModel from five inputs: the launch
 * Intent, a PriraliaApi2, a SessionStore, a UserDetailsMapper and a Boolean flag. Providers are
 * stored at construction and each is read again whenever provideNotificationSettings() runs, so
 * the factory keeps no result of its own.
 */
package com.priralia.di.module;

import android.content.Intent;

public final class NotificationSettingsFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<Intent> launchIntent;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  /**
   * Provider of the UserDetailsMapper passed as the fourth argument to provideProfileModel.
   */
  private final javax.inject.Provider<com.priralia.domain.mapper.UserDetailsMapper> settingsStore;

  private final javax.inject.Provider<Boolean> enabledFlag;

  public NotificationSettingsFactory(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.UserDetailsMapper> settingsStore,
      javax.inject.Provider<Boolean> enabledFlag) {
    // Asserts are only evaluated with -ea, so in a normal run a null provider reaches the field
    // and fails on its first get().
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
  public Object get() {
    return provideNotificationSettings();
  }

  public com.priralia.domain.callbacks.PinListLoader provideNotificationSettings() {
    // Providers are read left to right, launchIntent first and enabledFlag last. An exception from
    // one skips the rest, and a null result from the module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideProfileModel(
            launchIntent.get(),
            apiClient.get(),
            preferences.get(),
            settingsStore.get(),
            enabledFlag.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.PinListLoader> create(
      ProfileModule module,
      javax.inject.Provider<Intent> launchIntent,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.UserDetailsMapper> settingsStore,
      javax.inject.Provider<Boolean> enabledFlag) {
    // Arguments go to the constructor in the same order create() receives them.
    return new NotificationSettingsFactory(
        module, launchIntent, apiClient, preferences, settingsStore, enabledFlag);
  }
}
