/*
 * Contract for a screen that lists nearby view models, with loading, progress and state messages.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface NearbyListView extends MvpView {

    void showProgress(int message);

    void setState(int message);

    void showLoading();

    void showNearby(List<ViewModel> models);
}
