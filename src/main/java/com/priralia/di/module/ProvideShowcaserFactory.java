/*
 * Provides the ShowcasePrefs that ApplicationModule.provideShowcaser constructs with the
 * application context and a fixed key. A new instance comes back on each get(), and a null result
 * raises a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.prefs.ShowcasePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShowcaserFactory implements Factory<ShowcasePrefs> {
  private final ApplicationModule applicationModule;

  public ProvideShowcaserFactory(ApplicationModule applicationModule) {
    // Checked only when assertions are enabled.
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public ShowcasePrefs get() {
    return provideShowcaser();
  }

  public ShowcasePrefs provideShowcaser() {
    ShowcasePrefs provided = applicationModule.provideShowcaser();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowcasePrefs> create(ApplicationModule applicationModule) {
    return new ProvideShowcaserFactory(applicationModule);
  }
}
