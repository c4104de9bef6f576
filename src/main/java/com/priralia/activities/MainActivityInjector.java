/*
 * Dagger members injector for the main activity that fills its presenter and helper fields from
 * two providers each time injectMembers runs.
 */
package com.priralia.activities;

import com.priralia.helpers.ShowcaseHelper;
import com.priralia.mvp.view.MainView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<MainView> presenterProvider;

  private final Provider<ShowcaseHelper> helperProvider;

  public MainActivityInjector(Provider<MainView> presenterProvider,
      Provider<ShowcaseHelper> helperProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is kept
    // and fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainView> presenterProvider,
      Provider<ShowcaseHelper> helperProvider) {
    return new MainActivityInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the helper, and each get() may return a new or a shared object
    // depending on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.helper = helperProvider.get();
  }
}
