/*
 * Deferred source for connect: each subscription calls loggedInObservable, so session.isActive is
 * read at subscription time on the io thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class LoggedInSupplier implements Func0 {
    private final LoggedInUseCase owner;

    private LoggedInSupplier(LoggedInUseCase owner) {
        this.owner = owner;
    }

    public static Func0 create(LoggedInUseCase owner) {
        return new LoggedInSupplier(owner);
    }

    @Override
    public Object call() {
        return owner.loggedInObservable();
    }
}
