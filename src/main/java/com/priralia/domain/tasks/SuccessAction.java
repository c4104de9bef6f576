/*
 * Success callback that casts the emitted value to MessageViewModel and passes it to the view's
 * showMessage method.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.MessageViewModel;

import rx.functions.Action1;

final class SuccessAction implements Action1 {
  private final ResultView view;

  private SuccessAction(ResultView view) {
    this.view = view;
  }

  public static Action1 create(ResultView view) {
    return new SuccessAction(view);
  }

  @Override
  public void call(Object arg0) {
    this.view.showMessage((MessageViewModel) arg0);
  }
}
