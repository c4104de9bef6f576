/*
 * Supplies the GoogleApiClient by handing each get() to AddressPickModule.provideGoogleApiClient,
 * which builds a new auto-managed client tied to the module's activity.
 */
package com.priralia.di.module;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleApiClientProviderFactory implements Factory<GoogleApiClient> {
  private final AddressPickModule module;

  public GoogleApiClientProviderFactory(AddressPickModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    return provideGoogleApiClient();
  }

  /**
   * Nothing is cached at this level, so each call builds another client and registers it on the
   * same activity.
   */
  public GoogleApiClient provideGoogleApiClient() {
    return Preconditions.checkNotNull(
        module.provideGoogleApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient> create(AddressPickModule module) {
    return new GoogleApiClientProviderFactory(module);
  }
}
