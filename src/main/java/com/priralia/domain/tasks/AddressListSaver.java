package com.priralia.domain.tasks;

import java.util.List;

final class AddressListSaver implements rx.functions.Func1 {

    private final AddressSavePresenter presenter;

    private AddressListSaver(AddressSavePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(AddressSavePresenter presenter) {
        return new AddressListSaver(presenter);
    }

    @Override
    public Object call(Object addresses) {
        return AddressSavePresenter.syncAddresses(presenter, (List) addresses);
    }
}
