/*
 * Presenter contract with one added call taking an error message string.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface ErrorView extends Presenter {

    void showError(String message);
}
