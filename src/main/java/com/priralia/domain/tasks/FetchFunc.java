/*
 * Map step of CodeRequestPresenter: takes the emitted session token and returns fetchValue's
 * String for the string captured when requestCode built the pipeline.
 */
package com.priralia.domain.tasks;

final class FetchFunc implements rx.functions.Func1 {

    private final CodeRequestPresenter presenter;

    private final String string;

    private FetchFunc(CodeRequestPresenter presenter, String string) {
        this.presenter = presenter;
        this.string = string;
    }

    public static rx.functions.Func1 create(CodeRequestPresenter presenter, String string) {
        return new FetchFunc(presenter, string);
    }

    @Override
    public Object call(Object token) {
        return presenter.fetchValue(string, (String) token);
    }
}
