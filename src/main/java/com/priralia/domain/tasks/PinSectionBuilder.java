/*
 * Final mapping step of loadOwnPins. It takes the single sorted list from toSortedList and returns
 * the flat list of category headers and pins built by buildSections, which also re-sorts that
 * input in place.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

import java.util.List;

import rx.functions.Func1;

final class PinSectionBuilder implements Func1<List<SearchViewModel>, List<ViewModel>> {
  private final PinListUseCase useCase;

  private PinSectionBuilder(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func1<List<SearchViewModel>, List<ViewModel>> create(PinListUseCase useCase) {
    return new PinSectionBuilder(useCase);
  }

  @Override
  public List<ViewModel> call(List<SearchViewModel> value) {
    return useCase.buildSections(value);
  }
}
