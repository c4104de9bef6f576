/*
 * Stateless singleton used by flatMapIterable in findNearestPin. A non-empty deal list passes
 * through, so each deal is emitted separately. A null or empty list makes requireNonEmpty throw,
 * which ends the chain with an error.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.network.priralia.response.search.Deal;

import java.util.List;

import rx.functions.Func1;

final class NonEmptyListValidator implements Func1<List<Deal>, List<Deal>> {
  private static final NonEmptyListValidator INSTANCE = new NonEmptyListValidator();

  private NonEmptyListValidator() {
  }

  public static Func1<List<Deal>, List<Deal>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Deal> call(List<Deal> value) {
    return PinLocationUseCase.requireNonEmpty(value);
  }
}
