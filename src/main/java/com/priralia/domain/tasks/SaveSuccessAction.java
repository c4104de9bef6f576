/*
 * Success handler of the AddressRenameUseCase pipeline: casts the emitted value to Boolean and
 * passes it to the use case's onResult.
 */
package com.priralia.domain.tasks;

final class SaveSuccessAction implements rx.functions.Action1 {

    private final AddressRenameUseCase useCase;

    private SaveSuccessAction(AddressRenameUseCase useCase) {
        this.useCase = useCase;
    }

    public static rx.functions.Action1 create(AddressRenameUseCase useCase) {
        return new SaveSuccessAction(useCase);
    }

    @Override
    public void call(Object result) {
        useCase.onResult((Boolean) result);
    }
}
