/*
 * Stateless Rx map step, shared as one static instance, that converts each AddressViewModel into
 * an SDK Address through AddressRenameUseCase.toSdkAddress.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.AddressViewModel;

final class SdkAddressMapper implements rx.functions.Func1 {

    private static final SdkAddressMapper instance = new SdkAddressMapper();

    private SdkAddressMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object viewModel) {
        return AddressRenameUseCase.toSdkAddress((AddressViewModel) viewModel);
    }
}
