/*
 * Map step of ShareLinkPresenter: takes the emitted session token and returns fetchValue's String
 * for the string captured when shareLink built the pipeline.
 */
package com.priralia.domain.tasks;

final class ShareLinkFunc implements rx.functions.Func1 {

    private final ShareLinkPresenter presenter;

    private final String string;

    private ShareLinkFunc(ShareLinkPresenter presenter, String string) {
        this.presenter = presenter;
        this.string = string;
    }

    public static rx.functions.Func1 create(ShareLinkPresenter presenter, String string) {
        return new ShareLinkFunc(presenter, string);
    }

    @Override
    public Object call(Object token) {
        return presenter.fetchValue(string, (String) token);
    }
}
