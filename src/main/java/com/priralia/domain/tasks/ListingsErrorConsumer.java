/*
 * Error handler for the listings pipeline; any failure in fetching, mapping or wrapping arrives
 * here and goes to ListingsUseCase.onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ListingsErrorConsumer implements Action1 {
    private final ListingsUseCase owner;

    private ListingsErrorConsumer(ListingsUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(ListingsUseCase owner) {
        return new ListingsErrorConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onError((Throwable) object);
    }
}
