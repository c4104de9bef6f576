/*
 * Maps the stored session flag to the final login state through LoggedInUseCase.resolveFlag, which
 * may call the server on the io thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class LoggedInResolveFunc implements Func1 {
    private final LoggedInUseCase owner;

    private LoggedInResolveFunc(LoggedInUseCase owner) {
        this.owner = owner;
    }

    public static Func1 create(LoggedInUseCase owner) {
        return new LoggedInResolveFunc(owner);
    }

    @Override
    public Object call(Object object) {
        return owner.resolveFlag((Boolean) object);
    }
}
