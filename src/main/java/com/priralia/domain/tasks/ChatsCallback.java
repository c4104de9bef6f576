/*
 * Receives the record list from the chat store and passes it, with the filterIds flag fixed at
 * creation, to ChatsUseCase.onChatsLoaded, which starts the view model pipeline.
 */
package com.priralia.domain.tasks;

import com.datastore.core.RecordListCallback;

import java.util.List;

final class ChatsCallback implements RecordListCallback {
    private final ChatsUseCase owner;
    private final boolean filterIds;

    private ChatsCallback(ChatsUseCase owner, boolean filterIds) {
        this.owner = owner;
        this.filterIds = filterIds;
    }

    public static RecordListCallback create(ChatsUseCase owner, boolean filterIds) {
        return new ChatsCallback(owner, filterIds);
    }

    @Override
    public void onRecords(List list) {
        owner.onChatsLoaded(filterIds, list);
    }
}
