/*
 * Error handler of the AddressDiffSyncPresenter pipeline: casts the Rx error to Throwable and
 * hands it to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class DiffErrorAction implements rx.functions.Action1 {

    private final AddressDiffSyncPresenter presenter;

    private DiffErrorAction(AddressDiffSyncPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddressDiffSyncPresenter presenter) {
        return new DiffErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
