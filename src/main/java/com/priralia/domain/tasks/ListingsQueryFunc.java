/*
 * Turns the emitted session id into the raw listing list by calling ListingsUseCase.fetchListings
 * with the flag and user id captured from loadProfile; the emitted value becomes the third
 * argument, so argument order matters.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class ListingsQueryFunc implements Func1 {
    private final ListingsUseCase owner;
    private final boolean currentUser;
    private final String userId;

    private ListingsQueryFunc(ListingsUseCase owner, boolean currentUser, String userId) {
        this.owner = owner;
        this.currentUser = currentUser;
        this.userId = userId;
    }

    public static Func1 create(ListingsUseCase owner, boolean currentUser, String userId) {
        return new ListingsQueryFunc(owner, currentUser, userId);
    }

    @Override
    public Object call(Object object) {
        return owner.fetchListings(currentUser, userId, (String) object);
    }
}
