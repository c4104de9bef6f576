/*
 * Error handler for the bucket-to-view-model pipeline; it casts the RxJava error to Throwable and
 * hands it to ChatsUseCase.onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ChatsBucketErrorConsumer implements Action1 {
    private final ChatsUseCase owner;

    private ChatsBucketErrorConsumer(ChatsUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(ChatsUseCase owner) {
        return new ChatsBucketErrorConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onError((Throwable) object);
    }
}
