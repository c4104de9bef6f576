/*
 * Contract for a pin's chat screen. It shows the pin as a chat, adds messages one at a time, lists
 * items, and shows progress, errors and plain messages.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface PinView extends MvpView {

    void addMessage(MessageViewModel message);

    void hideProgress();

    void setLoading(Boolean loading);

    void showChat(PinViewModel chat);

    void showError(int message);

    void showItems(List<ViewModel> items);

    void showMessage(int message);

    void showProgress(int message);
}
