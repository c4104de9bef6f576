package com.priralia.domain.tasks;

final class ServiceErrorConsumer implements rx.b.b_2 {
    private final ToggleAddressPresenter presenter;

    private ServiceErrorConsumer(ToggleAddressPresenter toggleAddressPresenter) {
        this.presenter = toggleAddressPresenter;
    }

    public static rx.b.b_2 create(ToggleAddressPresenter toggleAddressPresenter) {
        return new ServiceErrorConsumer(toggleAddressPresenter);
    }

    @Override
    public void a(Object obj) {
        this.presenter.onError((Throwable) obj);
    }
}
