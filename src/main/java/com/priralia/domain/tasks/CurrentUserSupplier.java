/*
 * Deferred source for loadNotifications: each subscription calls ChatsUseCase.currentUser, so the
 * session user id is read at subscription time.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class CurrentUserSupplier implements Func0 {
    private final ChatsUseCase owner;

    private CurrentUserSupplier(ChatsUseCase owner) {
        this.owner = owner;
    }

    public static Func0 create(ChatsUseCase owner) {
        return new CurrentUserSupplier(owner);
    }

    @Override
    public Object call() {
        return owner.currentUser();
    }
}
