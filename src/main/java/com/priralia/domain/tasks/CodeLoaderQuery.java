/*
 * RxJava map step for CodeLoader that captures the caller's string and, given the emitted token,
 * calls fetch with the string first and the token second.
 */
package com.priralia.domain.tasks;

final class CodeLoaderQuery implements rx.functions.Func1 {
    private final CodeLoader loader;
    private final String query;

    private CodeLoaderQuery(CodeLoader codeLoader, String str) {
        this.loader = codeLoader;
        this.query = str;
    }

    public static rx.functions.Func1 create(CodeLoader codeLoader, String str) {
        return new CodeLoaderQuery(codeLoader, str);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
