package com.priralia.domain.tasks;

final class SaveSuccessAction implements rx.functions.Action1 {

    private final AddressSavePresenter presenter;

    private SaveSuccessAction(AddressSavePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddressSavePresenter presenter) {
        return new SaveSuccessAction(presenter);
    }

    @Override
    public void call(Object result) {
        presenter.onResult((Boolean) result);
    }
}
