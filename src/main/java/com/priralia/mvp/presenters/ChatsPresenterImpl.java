/*
 * Loads the chat list for its screen. start shows progress and asks the notifications use case for
 * data; the two adapters registered in the constructor then deliver either the list to showChats
 * or the failure to showChatsError.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.view.ViewContract;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.screens.ChatListView;

import java.util.List;

public class ChatsPresenterImpl extends BasePresenter<ChatListView> implements ViewContract {
    private NotificationsCallback chatsUseCase;

    public ChatsPresenterImpl(ChatListView view, NotificationsCallback chatsUseCase) {
        super(view);
        this.chatsUseCase = chatsUseCase;
        chatsUseCase.setResultListener(ChatsListCallback.create(this));
        chatsUseCase.setErrorListener(ChatsErrorCallback.create(this));
    }

    @Override
    public void start() {
        view.showProgress(R.string.progress_getChats);
        // The listeners were set in the constructor, so whichever way this request ends, the
        // answer arrives through them.
        chatsUseCase.loadNotifications(false);
    }

    void showChats(List<ChatViewModel> result) {
        view.showLoading();
        view.showChats(result);
    }

    /**
     * The throwable is not inspected, so every failure shows the same error string.
     */
    void showChatsError(Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_getChats);
    }
}
