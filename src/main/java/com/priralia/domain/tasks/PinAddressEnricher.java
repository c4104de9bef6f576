/*
 * Last mapping step of findNearestPin, which fills in each pin's locality through the use case's
 * geocoder lookup. Because the chain subscribes on the io scheduler, the blocking geocoder call
 * stays off the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Func1;

final class PinAddressEnricher implements Func1<PinViewModel, PinViewModel> {
  private final PinLocationUseCase useCase;

  private PinAddressEnricher(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func1<PinViewModel, PinViewModel> create(PinLocationUseCase useCase) {
    return new PinAddressEnricher(useCase);
  }

  @Override
  public PinViewModel call(PinViewModel value) {
    return useCase.enrichWithCity(value);
  }
}
