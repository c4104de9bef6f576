/*
 * Chat actions a screen can ask of its presenter; ChatPresenter implements them.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface ChatView extends Presenter {

    void sendMessage(String message);

    void blockUser(int userId);

    void reportUser(int userId);

    void deleteChat();
}
