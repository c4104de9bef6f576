/*
 * Error callback that casts the delivered value to Throwable and passes it to the view's showError
 * method.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final ResultView view;

  private ErrorAction(ResultView view) {
    this.view = view;
  }

  public static Action1 create(ResultView view) {
    return new ErrorAction(view);
  }

  @Override
  public void call(Object arg0) {
    this.view.showError((Throwable) arg0);
  }
}
