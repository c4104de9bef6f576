/*
 * Deferred source for CodeRequestPresenter: each subscription calls the presenter's source, so the
 * token is read at that time, on the io thread.
 */
package com.priralia.domain.tasks;

final class FetchSourceCallable implements rx.functions.Func0 {

    private final CodeRequestPresenter presenter;

    private FetchSourceCallable(CodeRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(CodeRequestPresenter presenter) {
        return new FetchSourceCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.source();
    }
}
