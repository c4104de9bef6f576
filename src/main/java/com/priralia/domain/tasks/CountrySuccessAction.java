/*
 * Success handler of the CountryLookupPresenter pipeline: casts the emitted value to String and
 * passes it to the presenter's onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class CountrySuccessAction implements rx.functions.Action1 {

    private final CountryLookupPresenter presenter;

    private CountrySuccessAction(CountryLookupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(CountryLookupPresenter presenter) {
        return new CountrySuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.onResult((String) response);
    }
}
