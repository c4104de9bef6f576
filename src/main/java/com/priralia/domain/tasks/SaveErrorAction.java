/*
 * Error handler of the AddressRenameUseCase pipeline: casts the Rx error to Throwable and passes
 * it to the use case's onError.
 */
package com.priralia.domain.tasks;

final class SaveErrorAction implements rx.functions.Action1 {

    private final AddressRenameUseCase useCase;

    private SaveErrorAction(AddressRenameUseCase useCase) {
        this.useCase = useCase;
    }

    public static rx.functions.Action1 create(AddressRenameUseCase useCase) {
        return new SaveErrorAction(useCase);
    }

    @Override
    public void call(Object e) {
        useCase.onError((Throwable) e);
    }
}
