/*
 * Casts an emitted value to Throwable and passes it to CategoryFilterUseCase.onError; any other
 * value type throws ClassCastException.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ResultErrorConsumer implements Action1 {
    private final CategoryFilterUseCase store;

    private ResultErrorConsumer(CategoryFilterUseCase store) {
        this.store = store;
    }

    public static Action1 create(CategoryFilterUseCase store) {
        return new ResultErrorConsumer(store);
    }

    @Override
    public void call(Object object) {
        store.onError((Throwable) object);
    }
}
