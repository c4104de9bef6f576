/*
 * Success callback for loadMapPins. It hands the whole enriched pin list to onResult on the main
 * thread after observeOn, once per subscription, since the chain starts from a single connectivity
 * value.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import rx.functions.Action1;

final class PinsSuccessHandler implements Action1<List<PinViewModel>> {
  private final NearbyPinsUseCase useCase;

  private PinsSuccessHandler(NearbyPinsUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<List<PinViewModel>> create(NearbyPinsUseCase useCase) {
    return new PinsSuccessHandler(useCase);
  }

  @Override
  public void call(List<PinViewModel> value) {
    useCase.onResult(value);
  }
}
