/*
 * Presenter contract with one added call taking a string key and value.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface KeyValueView extends Presenter {

    void showKeyValue(String key, String value);
}
