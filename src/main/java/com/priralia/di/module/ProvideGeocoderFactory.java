/*
 * Hands out the module's Geocoder, which is a new instance built on the application context on
 * each get(). A null return from the module triggers a NullPointerException.
 */
package com.priralia.di.module;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGeocoderFactory implements Factory<Geocoder> {
  private final ApplicationModule applicationModule;

  public ProvideGeocoderFactory(ApplicationModule applicationModule) {
    // Runs only with assertions enabled; a null module otherwise fails at get().
    assert applicationModule != null;
    this.applicationModule = applicationModule;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder();
  }

  public Geocoder provideGeocoder() {
    Geocoder provided = applicationModule.provideGeocoder();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Geocoder> create(ApplicationModule applicationModule) {
    return new ProvideGeocoderFactory(applicationModule);
  }
}
