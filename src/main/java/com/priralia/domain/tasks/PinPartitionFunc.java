/*
 * Adapts PinListPresenter.groupPinsByActive to a Func1 for map. The class holds no state, so the
 * single shared instance can serve every search.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import rx.functions.Func1;

/**
 * Helper class to partition pins
 */
final class PinPartitionFunc implements Func1<List<PinViewModel>, List<ViewModel>> {

  private static final PinPartitionFunc instance = new PinPartitionFunc();

  public static Func1<List<PinViewModel>, List<ViewModel>> getInstance() {
    return instance;
  }

  private PinPartitionFunc() {
  }

  public List<ViewModel> call(List<PinViewModel> pinViewModels) {
    return PinListPresenter.groupPinsByActive(pinViewModels);
  }
}
