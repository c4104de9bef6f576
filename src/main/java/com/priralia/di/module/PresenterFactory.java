/*
 * Supplies the main screen's MainView by gathering a SessionStore and nine callback objects from
 * their providers and passing all ten to MainModule.createMainPresenter. Each get re-reads every
 * provider, so the presenter receives whatever instances those providers yield at that moment.
 * This factory holds no instances of its own. A null presenter is turned into a
 * NullPointerException carrying the message below.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.domain.callbacks.UnsubscribeCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.view.MainView;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<MainView> {
  private final MainModule module;

  /**
   * Each provider field feeds the argument of createMainPresenter at the same position it is
   * declared here, with prefs first.
   */
  private final Provider<SessionStore> prefs;

  private final Provider<DisconnectCallback> userRepo;

  private final Provider<ProfileUpdateCallback> tripRepo;

  private final Provider<ConnectCallback> routeRepo;

  private final Provider<SessionCheckCallback> listRepo;

  private final Provider<UserDetailsLoader> locationRepo;

  private final Provider<SubscribeCallback> settingsRepo;

  /**
   * LocationRepositoryFactory and TrackingDataFactory in this package both supply this
   * LocationProvider type; which one arrives here depends on how this provider was wired.
   */
  private final Provider<LocationProvider> trackingRepo;

  private final Provider<NotificationsCallback> dataRepo;

  private final Provider<UnsubscribeCallback> statusRepo;

  public PresenterFactory(
      MainModule module,
      Provider<SessionStore> prefs,
      Provider<DisconnectCallback> userRepo,
      Provider<ProfileUpdateCallback> tripRepo,
      Provider<ConnectCallback> routeRepo,
      Provider<SessionCheckCallback> listRepo,
      Provider<UserDetailsLoader> locationRepo,
      Provider<SubscribeCallback> settingsRepo,
      Provider<LocationProvider> trackingRepo,
      Provider<NotificationsCallback> dataRepo,
      Provider<UnsubscribeCallback> statusRepo) {
    // With assertions enabled, any null provider stops construction here; otherwise the problem
    // appears on the first get, when that provider is dereferenced.
    assert module != null;
    this.module = module;
    assert prefs != null;
    this.prefs = prefs;
    assert userRepo != null;
    this.userRepo = userRepo;
    assert tripRepo != null;
    this.tripRepo = tripRepo;
    assert routeRepo != null;
    this.routeRepo = routeRepo;
    assert listRepo != null;
    this.listRepo = listRepo;
    assert locationRepo != null;
    this.locationRepo = locationRepo;
    assert settingsRepo != null;
    this.settingsRepo = settingsRepo;
    assert trackingRepo != null;
    this.trackingRepo = trackingRepo;
    assert dataRepo != null;
    this.dataRepo = dataRepo;
    assert statusRepo != null;
    this.statusRepo = statusRepo;
  }

  @Override
  public MainView get() {
    return getProxyPresenter();
  }

  /**
   * Providers are called left to right, prefs through statusRepo, and all ten are resolved before
   * createMainPresenter runs. An exception from any provider therefore means no presenter is
   * built.
   */
  public MainView getProxyPresenter() {
    return Preconditions.checkNotNull(
        module.createMainPresenter(
            prefs.get(),
            userRepo.get(),
            tripRepo.get(),
            routeRepo.get(),
            listRepo.get(),
            locationRepo.get(),
            settingsRepo.get(),
            trackingRepo.get(),
            dataRepo.get(),
            statusRepo.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards to the constructor; it performs no checks beyond the
   * constructor's asserts.
   */
  public static Factory<MainView> create(
      MainModule module,
      Provider<SessionStore> prefs,
      Provider<DisconnectCallback> userRepo,
      Provider<ProfileUpdateCallback> tripRepo,
      Provider<ConnectCallback> routeRepo,
      Provider<SessionCheckCallback> listRepo,
      Provider<UserDetailsLoader> locationRepo,
      Provider<SubscribeCallback> settingsRepo,
      Provider<LocationProvider> trackingRepo,
      Provider<NotificationsCallback> dataRepo,
      Provider<UnsubscribeCallback> statusRepo) {
    return new PresenterFactory(
        module,
        prefs,
        userRepo,
        tripRepo,
        routeRepo,
        listRepo,
        locationRepo,
        settingsRepo,
        trackingRepo,
        dataRepo,
        statusRepo);
  }
}
