/*
 * Base for the app's screens: adds presenter attachment and simple message helpers on top of the
 * MVP activity. attachPresenter forwards to setPresenter, and the display and load-error methods
 * forward to the inherited message and error views.
 */
package com.priralia.activities;

import com.priralia.R;
import com.priralia.mvp.activity.MVPActivity;
import com.priralia.mvp.presenter.Presenter;

public class MasterActivity<P extends Presenter> extends MVPActivity<P> {

    protected void attachPresenter(P presenter) {
        setPresenter(presenter);
    }

    public void displayMessage(String message) {
        showMessage(message);
    }

    public void displayError(String message) {
        showError(message);
    }

    public void showLoadError() {
        // Uses the one generic error string for every load failure.
        showError(getString(R.string.error_generic));
    }

}
