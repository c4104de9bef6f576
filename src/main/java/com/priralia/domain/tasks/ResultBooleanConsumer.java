/*
 * Casts an emitted value to Boolean and passes it to CategoryFilterUseCase.onResult; any other
 * value type throws ClassCastException.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ResultBooleanConsumer implements Action1 {
    private final CategoryFilterUseCase store;

    private ResultBooleanConsumer(CategoryFilterUseCase store) {
        this.store = store;
    }

    public static Action1 create(CategoryFilterUseCase store) {
        return new ResultBooleanConsumer(store);
    }

    @Override
    public void call(Object object) {
        store.onResult((Boolean) object);
    }
}
