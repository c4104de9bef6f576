/*
 * Rx map step that casts its input to DealPostResponse and emits DealResponseMapper.convert's
 * result. In savePost this runs right after PostPinRequestMapper.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;

import rx.functions.Func1;

final class PostPinResponseMapper implements Func1 {
  private final DealResponseMapper repository;

  private PostPinResponseMapper(DealResponseMapper repository) {
    this.repository = repository;
  }

  @Override
  public Object call(Object o) {
    return repository.convert((DealPostResponse) o);
  }

  public static Func1 create(DealResponseMapper repository) {
    return new PostPinResponseMapper(repository);
  }
}
