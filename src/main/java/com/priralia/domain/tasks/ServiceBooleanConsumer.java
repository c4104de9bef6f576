/*
 * Result callback for a ToggleAddressPresenter chain that casts the emitted value to Boolean and
 * hands it to the presenter's onResult; a non-Boolean emission would fail this cast.
 */
package com.priralia.domain.tasks;

final class ServiceBooleanConsumer implements rx.functions.Action1 {
    private final ToggleAddressPresenter presenter;

    private ServiceBooleanConsumer(ToggleAddressPresenter toggleAddressPresenter) {
        this.presenter = toggleAddressPresenter;
    }

    public static rx.functions.Action1 create(ToggleAddressPresenter toggleAddressPresenter) {
        return new ServiceBooleanConsumer(toggleAddressPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onResult((Boolean) obj);
    }
}
