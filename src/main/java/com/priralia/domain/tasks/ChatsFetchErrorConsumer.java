/*
 * Error handler for the current-user lookup started by loadNotifications; the Throwable goes to
 * ChatsUseCase.onError, the same target as bucket errors.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ChatsFetchErrorConsumer implements Action1 {
    private final ChatsUseCase owner;

    private ChatsFetchErrorConsumer(ChatsUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(ChatsUseCase owner) {
        return new ChatsFetchErrorConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onError((Throwable) object);
    }
}
