/*
 * Map step for TitleLoader that captures the caller's string and, given the emitted token, calls
 * fetch(string, token), emitting the API's returned string.
 */
package com.priralia.domain.tasks;

final class TitleLoaderQuery implements rx.functions.Func1 {
    private final TitleLoader loader;
    private final String query;

    private TitleLoaderQuery(TitleLoader titleLoader, String str) {
        this.loader = titleLoader;
        this.query = str;
    }

    public static rx.functions.Func1 create(TitleLoader titleLoader, String str) {
        return new TitleLoaderQuery(titleLoader, str);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
