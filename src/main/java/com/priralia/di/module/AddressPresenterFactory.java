/*
 * Adapts ServiceModule.provideMessagePresenter to the Factory interface so a FiltersView can be
 * created on demand. The constructor stores the module and five dependency providers. Each get
 * resolves those providers in turn, passes their results to the module and rejects a null result.
 * The static create method simply calls the constructor.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.mvp.view.FiltersView;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<FiltersView> {
  private final ServiceModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<FilterApplyCallback> filterApplyCallbackProvider;

  private final Provider<AlarmController> alarmControllerProvider;

  private final Provider<FilterCallback> filterCallbackProvider;

  private final Provider<NotificationsCallback> notificationsCallbackProvider;

  /**
   * The asserts guard against null providers only when JVM assertions are enabled; otherwise a
   * null argument is stored and surfaces as a NullPointerException on the first get.
   */
  public AddressPresenterFactory(
      ServiceModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FilterApplyCallback> filterApplyCallbackProvider,
      Provider<AlarmController> alarmControllerProvider,
      Provider<FilterCallback> filterCallbackProvider,
      Provider<NotificationsCallback> notificationsCallbackProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert filterApplyCallbackProvider != null;
    this.filterApplyCallbackProvider = filterApplyCallbackProvider;
    assert alarmControllerProvider != null;
    this.alarmControllerProvider = alarmControllerProvider;
    assert filterCallbackProvider != null;
    this.filterCallbackProvider = filterCallbackProvider;
    assert notificationsCallbackProvider != null;
    this.notificationsCallbackProvider = notificationsCallbackProvider;
  }

  @Override
  public FiltersView get() {
    // Not cached here: every call reaches the module again, so any caching must come from a
    // wrapper such as DoubleCheck.
    return provideMessagePresenter();
  }

  /**
   * Calls get on all five providers each time it runs, in the order the module method declares
   * them. checkNotNull then throws NullPointerException with the given message if the module
   * returns null.
   */
  public FiltersView provideMessagePresenter() {
    return Preconditions.checkNotNull(
        module.provideMessagePresenter(
            sessionStoreProvider.get(),
            filterApplyCallbackProvider.get(),
            alarmControllerProvider.get(),
            filterCallbackProvider.get(),
            notificationsCallbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point mirroring the constructor's parameter list.
   */
  public static Factory<FiltersView> create(
      ServiceModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FilterApplyCallback> filterApplyCallbackProvider,
      Provider<AlarmController> alarmControllerProvider,
      Provider<FilterCallback> filterCallbackProvider,
      Provider<NotificationsCallback> notificationsCallbackProvider) {
    return new AddressPresenterFactory(
        module,
        sessionStoreProvider,
        filterApplyCallbackProvider,
        alarmControllerProvider,
        filterCallbackProvider,
        notificationsCallbackProvider);
  }
}
