package com.priralia.mvp.view2;

/**
 * A screen that can show a state message.
 */
public interface ProgressView extends MvpView {

    void setState(int message);
}
