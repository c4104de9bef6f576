/*
 * Deferred source for ToggleAddressPresenter: each subscription calls the presenter's source, so
 * the token is read then, on the io thread.
 */
package com.priralia.domain.tasks;

final class ToggleSourceCallable implements rx.functions.Func0 {

    private final ToggleAddressPresenter presenter;

    private ToggleSourceCallable(ToggleAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(ToggleAddressPresenter presenter) {
        return new ToggleSourceCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.source();
    }
}
