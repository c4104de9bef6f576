/*
 * Extends Presenter rather than MvpView and adds sign-out and location-posting actions.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface MainView extends Presenter {

    void signOut();

    void postLocation();
}
