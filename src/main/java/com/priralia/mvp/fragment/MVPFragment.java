/*
 * Ties an optional presenter to the fragment lifecycle. Resume is forwarded after super.onResume,
 * while pause and destroy are forwarded before their super calls. Each forward is skipped until
 * setPresenter has supplied a presenter.
 */
package com.priralia.mvp.fragment;

import com.priralia.base.fragments.BaseFragment;
import com.priralia.mvp.presenter.Presenter;

public abstract class MVPFragment<P extends Presenter> extends BaseFragment {

    protected P presenter;

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.resume();
    }

    @Override
    public void onPause() {
        if (presenter != null) presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.destroy();
        super.onDestroy();
    }

}
