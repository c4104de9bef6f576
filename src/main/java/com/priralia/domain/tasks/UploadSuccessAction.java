/*
 * Success handler of the ImageUploadPresenter pipeline: casts the emitted value to Boolean and
 * passes it to the presenter's onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class UploadSuccessAction implements rx.functions.Action1 {

    private final ImageUploadPresenter presenter;

    private UploadSuccessAction(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ImageUploadPresenter presenter) {
        return new UploadSuccessAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onResult((Boolean) result);
    }
}
