package com.priralia.domain.tasks;

import com.a.a.l;

import java.util.List;

final class ChatsCallback implements l {
    private final ChatsUseCase owner;
    private final boolean filterIds;

    private ChatsCallback(ChatsUseCase owner, boolean filterIds) {
        this.owner = owner;
        this.filterIds = filterIds;
    }

    public static l create(ChatsUseCase owner, boolean filterIds) {
        return new ChatsCallback(owner, filterIds);
    }

    @Override
    public void a(List list) {
        owner.onChatsLoaded(filterIds, list);
    }
}
