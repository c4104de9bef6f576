/*
 * Sets the two injectable fields of a PriraliaFirebaseMessagingService from Dagger providers. The
 * constructor or create stores one provider per field, and injectMembers takes a value from each
 * provider and writes it directly into the service.
 */
package com.priralia.background.services;

import android.app.NotificationManager;

import com.priralia.mvp.view.FiltersView;

public final class PriraliaFirebaseMessagingServiceMembersInjector implements dagger.MembersInjector<PriraliaFirebaseMessagingService> {
  private final javax.inject.Provider<FiltersView> notificationPresenterProvider;

  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  public PriraliaFirebaseMessagingServiceMembersInjector(javax.inject.Provider<FiltersView> notificationPresenterProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // These asserts run only when assertions are enabled, so a normal build does not reject a null
    // provider here.
    assert notificationPresenterProvider != null;
    this.notificationPresenterProvider = notificationPresenterProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static dagger.MembersInjector<PriraliaFirebaseMessagingService> create(
      javax.inject.Provider<FiltersView> notificationPresenterProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new PriraliaFirebaseMessagingServiceMembersInjector(notificationPresenterProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(PriraliaFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so injecting twice may assign new instances,
    // depending on the providers' scope.
    instance.notificationPresenter = notificationPresenterProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
