/*
 * Error handler of the CountryLookupPresenter pipeline: casts the Rx error to Throwable and passes
 * it to the presenter's onError.
 */
package com.priralia.domain.tasks;

final class CountryErrorAction implements rx.functions.Action1 {

    private final CountryLookupPresenter presenter;

    private CountryErrorAction(CountryLookupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(CountryLookupPresenter presenter) {
        return new CountryErrorAction(presenter);
    }

    @Override
    public void call(Object e) {
        presenter.onError((Throwable) e);
    }
}
