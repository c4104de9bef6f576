/*
 * Contract for a screen that lists ChatViewModel rows and reports loading, progress and state
 * messages.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface ChatListView extends MvpView {

    void showProgress(int message);

    void setState(int message);

    void showChats(List<ChatViewModel> chats);

    void showLoading();
}
