/*
 * Deferred source for ShareLinkPresenter: each subscription calls the presenter's source, so the
 * token is read at that time.
 */
package com.priralia.domain.tasks;

final class ShareSourceCallable implements rx.functions.Func0 {

    private final ShareLinkPresenter presenter;

    private ShareSourceCallable(ShareLinkPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(ShareLinkPresenter presenter) {
        return new ShareSourceCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.source();
    }
}
