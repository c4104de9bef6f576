/*
 * Presenter contract that takes filters as a raw Map without type parameters.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

import java.util.Map;

public interface FiltersView extends Presenter {

    void showFilters(Map filters);
}
