/*
 * Success handler of the AddressDiffSyncPresenter pipeline: casts the emitted value to Boolean and
 * passes it to the presenter's onResult.
 */
package com.priralia.domain.tasks;

final class DiffSuccessAction implements rx.functions.Action1 {

    private final AddressDiffSyncPresenter presenter;

    private DiffSuccessAction(AddressDiffSyncPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddressDiffSyncPresenter presenter) {
        return new DiffSuccessAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onResult((Boolean) result);
    }
}
