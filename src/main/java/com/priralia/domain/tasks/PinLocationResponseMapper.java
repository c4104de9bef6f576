/*
 * Rx map step that passes a LostfoundPostResponse to LostFoundDetailMapper.convert and emits the
 * result. Any other input type throws ClassCastException, which Rx's map turns into an error
 * notification.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;

import rx.functions.Func1;

final class PinLocationResponseMapper implements Func1 {
  private final LostFoundDetailMapper repository;

  private PinLocationResponseMapper(LostFoundDetailMapper repository) {
    this.repository = repository;
  }

  @Override
  public Object call(Object o) {
    return repository.convert((LostfoundPostResponse) o);
  }

  public static Func1 create(LostFoundDetailMapper repository) {
    return new PinLocationResponseMapper(repository);
  }
}
