/*
 * onNext callback of savePins: receives groupByDate's sorted list with day headers and passes it
 * to onResult; the generic cast is unchecked.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

final class PinListSuccessAction implements Action1 {
  private final PinListTask owner;

  private PinListSuccessAction(PinListTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinListTask owner) {
    return new PinListSuccessAction(owner);
  }

  @Override public void call(Object value) {
    owner.onResult(((List<ViewModel>) value));
  }
}
