/*
 * Rx map step for CategoryPinUseCase: it casts the session token emitted upstream to String and
 * passes it, with the query and page captured at creation, to updateCategory, emitting that call's
 * Boolean result.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class CategoryPinRequestMapper implements Func1 {
  private final CategoryPinUseCase useCase;
  private final String query;
  private final int page;

  private CategoryPinRequestMapper(CategoryPinUseCase useCase, String query, int page) {
    this.useCase = useCase;
    this.query = query;
    this.page = page;
  }

  @Override
  public Object call(Object o) {
    return useCase.updateCategory(query, page, (String) o);
  }

  public static Func1 create(CategoryPinUseCase useCase, String query, int page) {
    return new CategoryPinRequestMapper(useCase, query, page);
  }
}
