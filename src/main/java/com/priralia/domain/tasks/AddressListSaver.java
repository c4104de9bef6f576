/*
 * Rx map step that takes the list collected by toList in AddressRenameUseCase.rename and returns
 * the Boolean from that use case's address sync for it.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class AddressListSaver implements rx.functions.Func1 {

    private final AddressRenameUseCase useCase;

    private AddressListSaver(AddressRenameUseCase useCase) {
        this.useCase = useCase;
    }

    public static rx.functions.Func1 create(AddressRenameUseCase useCase) {
        return new AddressListSaver(useCase);
    }

    @Override
    public Object call(Object addresses) {
        return AddressRenameUseCase.syncAddresses(useCase, (List) addresses);
    }
}
