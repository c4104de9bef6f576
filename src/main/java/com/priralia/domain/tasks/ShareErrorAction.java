/*
 * Error handler of the ShareLinkPresenter pipeline: casts the Rx error to Throwable and passes it
 * to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class ShareErrorAction implements rx.functions.Action1 {

    private final ShareLinkPresenter presenter;

    private ShareErrorAction(ShareLinkPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ShareLinkPresenter presenter) {
        return new ShareErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
