/*
 * onNext callback of searchByKeyword: receives the user id emitted by ViewModelMapper and calls
 * loadPins with the captured keyword first and that id second.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinListErrorAction2 implements Action1 {
  private final PinListTask owner;

  private final String category;

  private PinListErrorAction2(PinListTask owner, String category) {
    this.owner = owner;

    this.category = category;
  }

  public static Action1 of(PinListTask owner, String category) {
    return new PinListErrorAction2(owner, category);
  }

  @Override public void call(Object value) {
    owner.loadPins(category, ((String) value));
  }
}
