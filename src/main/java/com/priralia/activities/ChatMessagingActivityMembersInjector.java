package com.priralia.activities;

import android.app.NotificationManager;

import com.priralia.mvp.view.ChatView;

import javax.a.a_2;

public final class ChatMessagingActivityMembersInjector implements
    a.b_2<ChatMessagingActivity> {
  private final a_2<ChatView> presenterProvider;

  private final a_2<io.nlopez.smartadapters.a.a_2> adapterProvider;

  private final a_2<NotificationManager> notificationManagerProvider;

  public ChatMessagingActivityMembersInjector(
      a_2<ChatView> presenterProvider,
      a_2<io.nlopez.smartadapters.a.a_2> adapterProvider,
      a_2<NotificationManager> notificationManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static a.b_2<ChatMessagingActivity> create(
      a_2<ChatView> presenterProvider,
      a_2<io.nlopez.smartadapters.a.a_2> adapterProvider,
      a_2<NotificationManager> notificationManagerProvider) {
    return new ChatMessagingActivityMembersInjector(
        presenterProvider, adapterProvider, notificationManagerProvider);
  }

  @Override
  public void a(ChatMessagingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
    instance.adapter = adapterProvider.b();
    instance.notificationManager = notificationManagerProvider.b();
  }
}
