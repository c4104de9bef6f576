/*
 * Error handler for the login check; a failure reading the session or calling the verification API
 * goes to LoggedInUseCase.onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class LoggedInErrorConsumer implements Action1 {
    private final LoggedInUseCase owner;

    private LoggedInErrorConsumer(LoggedInUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(LoggedInUseCase owner) {
        return new LoggedInErrorConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onError((Throwable) object);
    }
}
