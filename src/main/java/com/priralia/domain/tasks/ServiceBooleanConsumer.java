package com.priralia.domain.tasks;

final class ServiceBooleanConsumer implements rx.b.b_2 {
    private final ToggleAddressPresenter presenter;

    private ServiceBooleanConsumer(ToggleAddressPresenter toggleAddressPresenter) {
        this.presenter = toggleAddressPresenter;
    }

    public static rx.b.b_2 create(ToggleAddressPresenter toggleAddressPresenter) {
        return new ServiceBooleanConsumer(toggleAddressPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.setNotification((Boolean) obj);
    }
}
