/*
 * Wraps PinResponseMapper as an RxJava Func1, so that findNearestPin can turn each Deal emitted by
 * flatMapIterable into a PinViewModel.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.response.search.Deal;

import rx.functions.Func1;

final class DealToPinMapper implements Func1<Deal, PinViewModel> {
  private final PinResponseMapper repository;

  private DealToPinMapper(PinResponseMapper repository) {
    this.repository = repository;
  }

  public static Func1<Deal, PinViewModel> create(PinResponseMapper repository) {
    return new DealToPinMapper(repository);
  }

  @Override
  public PinViewModel call(Deal value) {
    // Runs once per deal. An exception thrown by convert ends the chain and reaches
    // PinErrorHandler.
    return repository.convert(value);
  }
}
