/*
 * Per-record map stage of savePins: holds userId and keyword and calls putPin, which marks the
 * message read, stores it, and returns the same record for the next stage.
 */
package com.priralia.domain.tasks;

import com.datastore.core.Record;

import rx.functions.Func1;

final class PinListFetchCallable implements Func1 {
  private final PinListTask owner;

  private final String userId;

  private final String keyword;

  private PinListFetchCallable(PinListTask owner, String userId, String keyword) {
    this.owner = owner;

    this.userId = userId;

    this.keyword = keyword;
  }

  public static Func1 of(PinListTask owner, String userId, String keyword) {
    return new PinListFetchCallable(owner, userId, keyword);
  }

  @Override public Object call(Object value) {
    return owner.putPin(userId, keyword, (Record) value);
  }
}
