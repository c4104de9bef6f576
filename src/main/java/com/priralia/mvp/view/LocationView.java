/*
 * Presenter contract that shows a Location and asks for one.
 */
package com.priralia.mvp.view;

import android.location.Location;

import com.priralia.mvp.presenter.Presenter;

public interface LocationView extends Presenter {

    void showLocation(Location location);

    void requestLocation();
}
