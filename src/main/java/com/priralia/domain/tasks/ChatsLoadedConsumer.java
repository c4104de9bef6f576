/*
 * Final subscriber of the chat list pipeline: it runs on the Android main thread and delivers the
 * collected List<ChatViewModel> to ChatsUseCase.onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

import rx.functions.Action1;

final class ChatsLoadedConsumer implements Action1 {
    private final ChatsUseCase owner;

    private ChatsLoadedConsumer(ChatsUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(ChatsUseCase owner) {
        return new ChatsLoadedConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onResult((List<ChatViewModel>) object);
    }
}
