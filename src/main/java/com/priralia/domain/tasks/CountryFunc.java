/*
 * Map step of CountryLookupPresenter: takes the emitted session token and returns fetchValue's
 * String for the string captured when the step was created.
 */
package com.priralia.domain.tasks;

final class CountryFunc implements rx.functions.Func1 {

    private final CountryLookupPresenter presenter;

    private final String string;

    private CountryFunc(CountryLookupPresenter presenter, String string) {
        this.presenter = presenter;
        this.string = string;
    }

    public static rx.functions.Func1 create(CountryLookupPresenter presenter, String string) {
        return new CountryFunc(presenter, string);
    }

    @Override
    public Object call(Object token) {
        return presenter.fetchValue(string, (String) token);
    }
}
