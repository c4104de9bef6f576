/*
 * Deferred source for CountryLookupPresenter: each subscription calls the presenter's source, so
 * the token is read then rather than when the pipeline is built.
 */
package com.priralia.domain.tasks;

final class CountrySourceCallable implements rx.functions.Func0 {

    private final CountryLookupPresenter presenter;

    private CountrySourceCallable(CountryLookupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(CountryLookupPresenter presenter) {
        return new CountrySourceCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.source();
    }
}
