/*
 * Supplier for Observable.defer in findNearestPin, so the session's connection state is sampled
 * when the chain is subscribed rather than when it is built.
 */
package com.priralia.domain.tasks;

import rx.Observable;
import rx.functions.Func0;

final class PinConnectivitySupplier implements Func0<Observable<Boolean>> {
  private final PinLocationUseCase useCase;

  private PinConnectivitySupplier(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func0<Observable<Boolean>> create(PinLocationUseCase useCase) {
    return new PinConnectivitySupplier(useCase);
  }

  @Override
  public Observable<Boolean> call() {
    return useCase.observeConnectivity();
  }
}
