/*
 * Final subscriber of the login check, run on the Android main thread, that passes the resolved
 * Boolean to LoggedInUseCase.onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class LoggedInConsumer implements Action1 {
    private final LoggedInUseCase owner;

    private LoggedInConsumer(LoggedInUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(LoggedInUseCase owner) {
        return new LoggedInConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onResult((Boolean) object);
    }
}
