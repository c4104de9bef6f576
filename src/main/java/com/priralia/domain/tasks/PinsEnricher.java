/*
 * Stateless singleton in the loadMapPins chain. It hands the converted pin list to the static
 * enrichPins, which sets each pin's nearby pins and returns the same list.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import rx.functions.Func1;

final class PinsEnricher implements Func1<List<PinViewModel>, List<PinViewModel>> {
  private static final PinsEnricher INSTANCE = new PinsEnricher();

  private PinsEnricher() {
  }

  public static Func1<List<PinViewModel>, List<PinViewModel>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<PinViewModel> call(List<PinViewModel> value) {
    return NearbyPinsUseCase.enrichPins(value);
  }
}
