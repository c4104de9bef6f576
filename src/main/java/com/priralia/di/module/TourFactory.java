/*
 * Supplies a ShowcaseHelper by passing ShowcasePrefs and a ShowcaseConfig from their providers to
 * MainModule.createShowcaseNavigator. The config provider may itself call back into MainModule,
 * for example through ShowcaseFactory, so one get can trigger two module calls.
 */
package com.priralia.di.module;

import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.helpers.ShowcaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public final class TourFactory implements Factory<ShowcaseHelper> {
  private final MainModule module;

  private final Provider<ShowcasePrefs> store;

  private final Provider<ShowcaseConfig> showcase;

  public TourFactory(
      MainModule module,
      Provider<ShowcasePrefs> store,
      Provider<ShowcaseConfig> showcase) {
    assert module != null;
    this.module = module;
    assert store != null;
    this.store = store;
    assert showcase != null;
    this.showcase = showcase;
  }

  @Override
  public ShowcaseHelper get() {
    return getProxyTour();
  }

  /**
   * Prefs are fetched before the config, and both are fetched on every call.
   */
  public ShowcaseHelper getProxyTour() {
    return Preconditions.checkNotNull(
        module.createShowcaseNavigator(store.get(), showcase.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowcaseHelper> create(
      MainModule module,
      Provider<ShowcasePrefs> store,
      Provider<ShowcaseConfig> showcase) {
    return new TourFactory(module, store, showcase);
  }
}
