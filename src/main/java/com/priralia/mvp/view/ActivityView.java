/*
 * Presenter contract that is also handed the Activity it works for.
 */
package com.priralia.mvp.view;

import android.app.Activity;

import com.priralia.mvp.presenter.Presenter;

public interface ActivityView extends Presenter {

    void setActivity(Activity activity);
}
