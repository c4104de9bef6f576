/*
 * Presenter contract declaring no methods of its own.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface ViewContract extends Presenter {
}
