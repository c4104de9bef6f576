/*
 * Error callback for loadMapPins. A failure in any step reaches NearbyPinsUseCase.onError, which
 * logs it and then passes it to the base class.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinsErrorHandler implements Action1<Throwable> {
  private final NearbyPinsUseCase useCase;

  private PinsErrorHandler(NearbyPinsUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<Throwable> create(NearbyPinsUseCase useCase) {
    return new PinsErrorHandler(useCase);
  }

  @Override
  public void call( Throwable value) {
    useCase.onError(value);
  }
}
