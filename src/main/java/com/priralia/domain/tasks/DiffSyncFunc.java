/*
 * Map step of AddressDiffSyncPresenter. It receives the emitted array of lists and calls
 * syncAddresses with it and with the two lists captured when syncPins built the pipeline,
 * returning that Boolean.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class DiffSyncFunc implements rx.functions.Func1 {

    private final AddressDiffSyncPresenter presenter;
    private final List current;
    private final List pins;

    private DiffSyncFunc(AddressDiffSyncPresenter presenter, List current, List pins) {
        this.presenter = presenter;
        this.current = current;
        this.pins = pins;
    }

    public static rx.functions.Func1 create(AddressDiffSyncPresenter presenter, List current, List pins) {
        return new DiffSyncFunc(presenter, current, pins);
    }

    @Override
    public Object call(Object diffs) {
        return presenter.syncAddresses(current, pins, (List[]) diffs);
    }
}
