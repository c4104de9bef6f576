/*
 * Contract for a toolbar: it shows or hides the back button, shows the menu, and displays messages
 * and state.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.view2.MvpView;

public interface ToolbarView extends MvpView {

    void hideBack();

    void showMessage(int message);

    void setState(int message);

    void showBack();

    void showLoading();

    void showMenu();
}
