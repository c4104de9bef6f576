/*
 * Supplies the SmartLocation that ApplicationModule builds with SmartLocation.with on the
 * application context, calling the module again on each get(). A null result raises a
 * NullPointerException.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.nlopez.smartlocation.SmartLocation;

public final class ProvideSmartLocationFactory implements Factory<SmartLocation> {
  private final ApplicationModule applicationModule;

  public ProvideSmartLocationFactory(ApplicationModule applicationModule) {
    // The assert above is effective only with assertions enabled.
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public SmartLocation get() {
    return provideSmartLocation();
  }

  public SmartLocation provideSmartLocation() {
    SmartLocation provided = applicationModule.provideSmartLocation();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartLocation> create(ApplicationModule applicationModule) {
    return new ProvideSmartLocationFactory(applicationModule);
  }
}
