/*
 * Deferred source for AddressDiffSyncPresenter. It holds the two lists given to syncPins and, when
 * subscribed, returns buildSources' observable, so the diff runs on the subscribing io thread
 * rather than the caller's.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class DiffSourceCallable implements rx.functions.Func0 {
    private final AddressDiffSyncPresenter presenter;
    private final List current;
    private final List pins;

    private DiffSourceCallable(AddressDiffSyncPresenter presenter, List current, List pins) {
        this.presenter = presenter;
        this.current = current;
        this.pins = pins;
    }

    public static rx.functions.Func0 create(AddressDiffSyncPresenter presenter, List current, List pins) {
        return new DiffSourceCallable(presenter, current, pins);
    }

    @Override
    public Object call() {
        return presenter.buildSources(current, pins);
    }
}
