/*
 * Deferred source for loadNearby: each subscription calls sessionObservable, so the session id is
 * read at subscription time on the io thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class SessionObservableSupplier implements Func0 {
    private final LocationPlacesUseCase owner;

    private SessionObservableSupplier(LocationPlacesUseCase owner) {
        this.owner = owner;
    }

    public static Func0 create(LocationPlacesUseCase owner) {
        return new SessionObservableSupplier(owner);
    }

    @Override
    public Object call() {
        return owner.sessionObservable();
    }
}
