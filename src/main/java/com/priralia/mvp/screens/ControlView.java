/*
 * Contract for a screen whose controls can be enabled or disabled, with progress and state
 * messages.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.view2.MvpView;

public interface ControlView extends MvpView {

    void disable();

    void enable();

    void showProgress(int message);

    void setState(int message);

    void showLoading();
}
