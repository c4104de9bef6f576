/*
 * Rx map step that casts its input to AddressResponse and emits SearchResultMapper.convert's
 * result for it. The mapper is supplied once at creation and kept in repository.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.sdk.network.priralia.response.AddressResponse;

import rx.functions.Func1;

final class PinResponseMapper implements Func1 {
  private final SearchResultMapper repository;

  private PinResponseMapper(SearchResultMapper repository) {
    this.repository = repository;
  }

  @Override
  public Object call(Object o) {
    return repository.convert((AddressResponse) o);
  }

  public static Func1 create(SearchResultMapper repository) {
    return new PinResponseMapper(repository);
  }
}
