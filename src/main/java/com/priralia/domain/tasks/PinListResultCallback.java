/*
 * Callback passed to pinStore.getMessages by fetchPins: holds the userId and keyword of that
 * request and, when records arrive, hands them to savePins to mark read, convert, sort and group.
 */
package com.priralia.domain.tasks;

import com.datastore.core.RecordListCallback;

import java.util.List;

final class PinListResultCallback implements RecordListCallback {
  private final PinListTask owner;

  private final String userId;

  private final String keyword;

  private PinListResultCallback(PinListTask owner, String userId, String keyword) {
    this.owner = owner;

    this.userId = userId;

    this.keyword = keyword;
  }

  public static RecordListCallback of(PinListTask owner, String userId, String keyword) {
    return new PinListResultCallback(owner, userId, keyword);
  }

  @Override public void onRecords(List records) {
    owner.savePins(userId, keyword, records);
  }
}
