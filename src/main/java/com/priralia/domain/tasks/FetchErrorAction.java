/*
 * Error handler of the CodeRequestPresenter pipeline: casts the Rx error to Throwable and passes
 * it to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class FetchErrorAction implements rx.functions.Action1 {

    private final CodeRequestPresenter presenter;

    private FetchErrorAction(CodeRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(CodeRequestPresenter presenter) {
        return new FetchErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
