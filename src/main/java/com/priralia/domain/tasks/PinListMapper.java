/*
 * Map stage of savePins that converts each Record with ItemMapper.convert; the next stage casts
 * the result to MessageViewModel, so convert must return one.
 */
package com.priralia.domain.tasks;

import com.datastore.core.Record;
import com.priralia.domain.mapper.ItemMapper;

import rx.functions.Func1;

final class PinListMapper implements Func1 {
  private final ItemMapper mapper;

  private PinListMapper(ItemMapper mapper) {
    this.mapper = mapper;
  }

  public static Func1 of(ItemMapper mapper) {
    return new PinListMapper(mapper);
  }

  @Override public Object call(Object value) {
    return mapper.convert(((Record) value));
  }
}
