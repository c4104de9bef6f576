/*
 * Dagger members injector that fills ChatMessagingActivity's presenter, adapter and notification
 * manager fields from three providers. A component builds it through create and then calls
 * injectMembers on each activity instance, and every call asks each provider for a value once, in
 * field order.
 */
package com.priralia.activities;

import android.app.NotificationManager;

import com.priralia.mvp.view.ChatView;

import javax.inject.Provider;

public final class ChatMessagingActivityMembersInjector implements
    dagger.MembersInjector<ChatMessagingActivity> {
  private final Provider<ChatView> presenterProvider;

  private final Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ChatMessagingActivityMembersInjector(
      Provider<ChatView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static dagger.MembersInjector<ChatMessagingActivity> create(
      Provider<ChatView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ChatMessagingActivityMembersInjector(
        presenterProvider, adapterProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(ChatMessagingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in ChatMessagingActivity;
    // whether get returns a shared or a fresh object depends on the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
