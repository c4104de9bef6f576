/*
 * Deferred factory for CodeLoader: each subscription calls createSource, so the session token is
 * read when the chain starts rather than when it is built.
 */
package com.priralia.domain.tasks;

final class CodeLoaderSource implements rx.functions.Func0 {
    private final CodeLoader loader;

    private CodeLoaderSource(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.functions.Func0 create(CodeLoader codeLoader) {
        return new CodeLoaderSource(codeLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
