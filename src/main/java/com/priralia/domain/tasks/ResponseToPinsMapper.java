/*
 * Step in loadMapPins that converts the SearchResult into a list of PinViewModels through the use
 * case's injected Converter. Its output feeds PinsEnricher, which changes that same list in place.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.response.search.SearchResult;

import java.util.List;

import rx.functions.Func1;

final class ResponseToPinsMapper implements Func1<SearchResult, List<PinViewModel>> {
  private final NearbyPinsUseCase useCase;

  private ResponseToPinsMapper(NearbyPinsUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func1<SearchResult, List<PinViewModel>> create(NearbyPinsUseCase useCase) {
    return new ResponseToPinsMapper(useCase);
  }

  @Override
  public List<PinViewModel> call(SearchResult value) {
    return useCase.toPins(value);
  }
}
