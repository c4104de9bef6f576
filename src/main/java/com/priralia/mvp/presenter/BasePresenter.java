package com.priralia.mvp.presenter;

import com.priralia.mvp.view2.MvpView;

/**
 * Base class for presenters that track their lifecycle state.
 */

public abstract class BasePresenter<V extends MvpView> implements Presenter {

    /**
     * The View this Presenter is operating upon.
     */
    protected V view;

    /**
     * Lifecycle flags: resume also sets started, pause clears only resumed, destroy clears both.
     */
    private boolean started;
    private boolean resumed;

    /**
     * The view stays held after destroy; nothing here clears it.
     */
    public BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void resume() {
        this.started = true;
        this.resumed = true;
    }

    @Override
    public void pause() {
        this.resumed = false;
    }

    @Override
    public void destroy() {
        this.started = false;
        this.resumed = false;
    }
}
