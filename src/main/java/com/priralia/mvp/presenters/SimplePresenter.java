/*
 * Hands any MvpView up to BasePresenter and declares no members of its own beyond the constructor.
 */
package com.priralia.mvp.presenters;

import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.view.SimpleView;
import com.priralia.mvp.view2.MvpView;

public class SimplePresenter extends BasePresenter<MvpView> implements SimpleView {

    public SimplePresenter(MvpView view) {
        super(view);
    }
}
