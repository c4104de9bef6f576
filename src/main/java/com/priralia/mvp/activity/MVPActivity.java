/*
 * Activity base that forwards resume, pause and destroy to its presenter; each call is skipped
 * while no presenter has been set.
 */
package com.priralia.mvp.activity;

import com.priralia.base.activities.BaseActivity;
import com.priralia.mvp.presenter.Presenter;

public class MVPActivity<P extends Presenter> extends BaseActivity {

    protected P presenter;

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the superclass pauses, the reverse of onResume, where the
        // superclass runs first.
        if (presenter != null) presenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the superclass tears down.
        if (presenter != null) presenter.destroy();
        super.onDestroy();
    }

}
