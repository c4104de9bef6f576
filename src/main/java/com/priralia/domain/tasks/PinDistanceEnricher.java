/*
 * Binds the Location captured by findNearestPin to enrichWithDistance, so each emitted pin gets
 * its distance from that point. Every pin of one request shares the same Location object, and a
 * null one leaves pins unchanged.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Func1;

final class PinDistanceEnricher implements Func1<PinViewModel, PinViewModel> {
  private final PinLocationUseCase useCase;
  private final Location location;

  private PinDistanceEnricher(PinLocationUseCase useCase, Location location) {
    this.useCase = useCase;
    this.location = location;
  }

  public static Func1<PinViewModel, PinViewModel> create(PinLocationUseCase useCase, Location location) {
    return new PinDistanceEnricher(useCase, location);
  }

  @Override
  public PinViewModel call(PinViewModel value) {
    return useCase.enrichWithDistance(location, value);
  }
}
