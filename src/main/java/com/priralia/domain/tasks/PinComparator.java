package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.MessageViewModel;

import rx.functions.Func2;

/**
 * Func2 handed to toSortedList in savePins; both arguments must be MessageViewModel, and
 * compareTime's int decides the order.
 */
final class PinComparator implements Func2 {
  private final PinListTask owner;

  private PinComparator(PinListTask owner) {
    this.owner = owner;
  }

  public static Func2 of(PinListTask owner) {
    return new PinComparator(owner);
  }

  @Override public Object call(Object first, Object second) {
    return owner.compareTime(((MessageViewModel) first), ((MessageViewModel) second));
  }
}
