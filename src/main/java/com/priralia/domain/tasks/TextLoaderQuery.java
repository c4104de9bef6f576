/*
 * Map step for TextLoader that captures the caller's string and, given the emitted token, calls
 * fetch with the string first and the token second.
 */
package com.priralia.domain.tasks;

final class TextLoaderQuery implements rx.functions.Func1 {
    private final TextLoader loader;
    private final String query;

    private TextLoaderQuery(TextLoader textLoader, String str) {
        this.loader = textLoader;
        this.query = str;
    }

    public static rx.functions.Func1 create(TextLoader textLoader, String str) {
        return new TextLoaderQuery(textLoader, str);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
