/*
 * Screen contract for showing one business user or a list of view models and for updating a user
 * already shown. It also reports progress, loading and state, and hasBusiness lets the presenter
 * query the screen.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.model.ViewModel;
import com.priralia.sdk.model.User;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface BusinessView extends MvpView {

    boolean hasBusiness();

    void setState(int message);

    void showBusiness(User user);

    void showBusinesses(List<ViewModel> data);

    void showLoading();

    void updateBusiness(User user);

    void showProgress(int message);
}
