/*
 * A screen contract limited to a state message and a progress message.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.view2.MvpView;

public interface DetailView extends MvpView {

    void setState(int message);

    void showProgress(int message);
}
