/*
 * Last map stage of PinListTask.savePins: takes the list from toSortedList and returns
 * groupByDate's list with day headers.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func1;

final class GroupByDateFunction implements Func1 {
  private final PinListTask owner;

  private GroupByDateFunction(PinListTask owner) {
    this.owner = owner;
  }

  public static Func1 of(PinListTask owner) {
    return new GroupByDateFunction(owner);
  }

  @Override public Object call(Object value) {
    return owner.groupByDate(((List) value));
  }
}
