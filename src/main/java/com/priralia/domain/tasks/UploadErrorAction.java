/*
 * Error handler of the ImageUploadPresenter pipeline: casts the Rx error to Throwable and passes
 * it to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class UploadErrorAction implements rx.functions.Action1 {

    private final ImageUploadPresenter presenter;

    private UploadErrorAction(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ImageUploadPresenter presenter) {
        return new UploadErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
