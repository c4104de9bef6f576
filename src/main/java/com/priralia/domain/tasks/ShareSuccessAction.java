/*
 * Success handler of the ShareLinkPresenter pipeline: casts the emitted value to String and passes
 * it to the presenter's onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class ShareSuccessAction implements rx.functions.Action1 {

    private final ShareLinkPresenter presenter;

    private ShareSuccessAction(ShareLinkPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ShareLinkPresenter presenter) {
        return new ShareSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.onResult((String) response);
    }
}
