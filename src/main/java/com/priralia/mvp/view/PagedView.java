package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

/**
 * Presenter contract for paged content with page, empty and retry states.
 */
public interface PagedView extends Presenter {

    void showPage(int page);

    void showEmpty();

    void showRetry();
}
