/*
 * Map stage of savePins that calls bindMessage on each converted model; the field named category
 * actually receives the keyword from savePins, which becomes the model's other id.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.MessageViewModel;

import rx.functions.Func1;

final class PinListStateFunction implements Func1 {
  private final PinListTask owner;

  private final String category;

  private PinListStateFunction(PinListTask owner, String category) {
    this.owner = owner;

    this.category = category;
  }

  public static Func1 of(PinListTask owner, String category) {
    return new PinListStateFunction(owner, category);
  }

  @Override public Object call(Object value) {
    return owner.bindMessage(category, ((MessageViewModel) value));
  }
}
