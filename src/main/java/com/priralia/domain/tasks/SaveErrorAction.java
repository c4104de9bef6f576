package com.priralia.domain.tasks;

final class SaveErrorAction implements rx.functions.Action1 {

    private final AddressSavePresenter presenter;

    private SaveErrorAction(AddressSavePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddressSavePresenter presenter) {
        return new SaveErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
