/*
 * Success handler of the CodeRequestPresenter pipeline: casts the emitted value to String and
 * passes it to the presenter's onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class FetchSuccessAction implements rx.functions.Action1 {

    private final CodeRequestPresenter presenter;

    private FetchSuccessAction(CodeRequestPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(CodeRequestPresenter presenter) {
        return new FetchSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.onResult((String) response);
    }
}
