/*
 * Success callback for findNearestPin. It passes each enriched pin to onResult on the main thread,
 * once for every deal the search returned.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Action1;

final class PinSuccessHandler implements Action1<PinViewModel> {
  private final PinLocationUseCase useCase;

  private PinSuccessHandler(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<PinViewModel> create(PinLocationUseCase useCase) {
    return new PinSuccessHandler(useCase);
  }

  @Override
  public void call(PinViewModel value) {
    useCase.onResult(value);
  }
}
