/*
 * Adapts NearbyPinsUseCase into an RxJava Func0, so that Observable.defer in loadMapPins reads
 * connectivity only when the chain is subscribed.
 */
package com.priralia.domain.tasks;

import rx.Observable;
import rx.functions.Func0;

final class ConnectivitySupplier implements Func0<Observable<Boolean>> {
  private final NearbyPinsUseCase useCase;

  private ConnectivitySupplier(NearbyPinsUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func0<Observable<Boolean>> create(NearbyPinsUseCase useCase) {
    return new ConnectivitySupplier(useCase);
  }

  @Override
  public Observable<Boolean> call() {
    // Called anew on each subscription, which happens on the io scheduler because the chain uses
    // subscribeOn.
    return useCase.observeConnectivity();
  }
}
