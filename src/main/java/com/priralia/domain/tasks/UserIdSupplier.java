/*
 * Deferred source for loadProfile: each subscription calls userIdObservable, which emits the
 * session id read at subscription time.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class UserIdSupplier implements Func0 {
    private final ListingsUseCase owner;

    private UserIdSupplier(ListingsUseCase owner) {
        this.owner = owner;
    }

    public static Func0 create(ListingsUseCase owner) {
        return new UserIdSupplier(owner);
    }

    @Override
    public Object call() {
        return owner.userIdObservable();
    }
}
