/*
 * Takes the user id emitted by the current-user lookup and starts the chat store query with it as
 * the search text, keeping the filterIds flag chosen when loadNotifications was called.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ChatsNamedConsumer implements Action1 {
    private final ChatsUseCase owner;
    private final boolean filterIds;

    private ChatsNamedConsumer(ChatsUseCase owner, boolean filterIds) {
        this.owner = owner;
        this.filterIds = filterIds;
    }

    public static Action1 create(ChatsUseCase owner, boolean filterIds) {
        return new ChatsNamedConsumer(owner, filterIds);
    }

    @Override
    public void call(Object object) {
        owner.fetchChatsByUser(filterIds, (String) object);
    }
}
