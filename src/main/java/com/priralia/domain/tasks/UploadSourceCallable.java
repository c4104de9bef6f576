/*
 * Deferred source for ImageUploadPresenter: each subscription calls the presenter's source, so the
 * token is read then, on the io thread.
 */
package com.priralia.domain.tasks;

final class UploadSourceCallable implements rx.functions.Func0 {

    private final ImageUploadPresenter presenter;

    private UploadSourceCallable(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(ImageUploadPresenter presenter) {
        return new UploadSourceCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.source();
    }
}
