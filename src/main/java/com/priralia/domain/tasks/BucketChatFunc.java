/*
 * Maps one Bucket to a chat view model inside the chat list pipeline by delegating to
 * ChatsUseCase.toViewModel, with the filterIds flag fixed when the function was created.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.data.chat.local.model.Bucket;

import rx.functions.Func1;

final class BucketChatFunc implements Func1 {
    private final ChatsUseCase owner;
    private final boolean filterIds;

    private BucketChatFunc(ChatsUseCase owner, boolean filterIds) {
        this.owner = owner;
        this.filterIds = filterIds;
    }

    public static Func1 create(ChatsUseCase owner, boolean filterIds) {
        return new BucketChatFunc(owner, filterIds);
    }

    @Override
    public Object call(Object object) {
        return owner.toViewModel(filterIds, (Bucket) object);
    }
}
