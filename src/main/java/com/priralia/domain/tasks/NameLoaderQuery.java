/*
 * Map step for NameLoader that captures the caller's string and, given the emitted token, calls
 * fetch with the string first and the token second.
 */
package com.priralia.domain.tasks;

final class NameLoaderQuery implements rx.functions.Func1 {
    private final NameLoader loader;
    private final String query;

    private NameLoaderQuery(NameLoader nameLoader, String str) {
        this.loader = nameLoader;
        this.query = str;
    }

    public static rx.functions.Func1 create(NameLoader nameLoader, String str) {
        return new NameLoaderQuery(nameLoader, str);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
