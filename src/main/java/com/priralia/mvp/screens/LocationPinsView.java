/*
 * Contract for a screen of pins near a location. It takes pin lists, an empty state, a location to
 * show, a refresh request, and progress and state messages.
 */
package com.priralia.mvp.screens;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface LocationPinsView extends MvpView {

    void setPins(List<PinViewModel> pins);

    void showEmpty();

    void setProgress(int message);

    void showLoading();

    void setState(int message);

    void showLocation(Location location);

    void refresh();
}
