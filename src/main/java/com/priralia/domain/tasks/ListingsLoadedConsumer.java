/*
 * Final subscriber of the listings pipeline, run on the Android main thread, that passes the
 * single ImagesViewModel to ListingsUseCase.onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.forms.ImagesViewModel;

import rx.functions.Action1;

final class ListingsLoadedConsumer implements Action1 {
    private final ListingsUseCase owner;

    private ListingsLoadedConsumer(ListingsUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(ListingsUseCase owner) {
        return new ListingsLoadedConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onResult((ImagesViewModel) object);
    }
}
