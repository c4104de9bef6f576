/*
 * Declares looking up a country from an email address, String-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface CountryCallback extends UseCaseCallbacks<String> {
    void lookupCountry(String emailAddress);
}
