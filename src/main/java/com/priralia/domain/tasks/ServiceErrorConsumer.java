/*
 * Error callback for a ToggleAddressPresenter chain that casts whatever the chain failed with to
 * Throwable and hands it to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class ServiceErrorConsumer implements rx.functions.Action1 {
    private final ToggleAddressPresenter presenter;

    private ServiceErrorConsumer(ToggleAddressPresenter toggleAddressPresenter) {
        this.presenter = toggleAddressPresenter;
    }

    public static rx.functions.Action1 create(ToggleAddressPresenter toggleAddressPresenter) {
        return new ServiceErrorConsumer(toggleAddressPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onError((Throwable) obj);
    }
}
