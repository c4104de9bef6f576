/*
 * Supplies a PinResponseMapper from DomainModule.provideApiClient. That method builds a new mapper
 * on every call, so this factory never hands out a shared instance of its own.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<PinResponseMapper> {
  private final DomainModule module;

  public ApiClientFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinResponseMapper get() {
    return getProxyApiClient();
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  public PinResponseMapper getProxyApiClient() {
    return Preconditions.checkNotNull(
        module.provideApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinResponseMapper> create(DomainModule module) {
    return new ApiClientFactory(module);
  }
}
