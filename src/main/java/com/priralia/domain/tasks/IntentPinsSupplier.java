/*
 * Lets loadOwnPins defer reading pins from the Intent until subscription, so the read runs on the
 * io scheduler rather than when the chain is built.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.Observable;
import rx.functions.Func0;

final class IntentPinsSupplier implements Func0<Observable<PinViewModel>> {
  private final PinListUseCase useCase;

  private IntentPinsSupplier(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func0<Observable<PinViewModel>> create(PinListUseCase useCase) {
    return new IntentPinsSupplier(useCase);
  }

  @Override
  public Observable<PinViewModel> call() {
    // Each new subscription reads the stored intent again.
    return useCase.loadPinsFromIntent();
  }
}
