/*
 * Rx map step for PostPinUseCase: it casts the emitted session token to String and passes it, with
 * the PostViewModel captured at creation, to buildRequestForModel, emitting the resulting
 * DealPostResponse.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.post.PostViewModel;

import rx.functions.Func1;

final class PostPinRequestMapper implements Func1 {
  private final PostPinUseCase useCase;
  private final PostViewModel model;

  private PostPinRequestMapper(PostPinUseCase useCase, PostViewModel model) {
    this.useCase = useCase;
    this.model = model;
  }

  @Override
  public Object call(Object o) {
    return useCase.buildRequestForModel(model, (String) o);
  }

  public static Func1 create(PostPinUseCase useCase, PostViewModel model) {
    return new PostPinRequestMapper(useCase, model);
  }
}
