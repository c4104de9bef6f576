/*
 * Adapts CodeLoader's error path to an RxJava Action1, casting whatever the chain failed with to
 * Throwable and forwarding it to the loader's onError.
 */
package com.priralia.domain.tasks;

final class CodeLoaderError implements rx.functions.Action1 {
    private final CodeLoader loader;

    private CodeLoaderError(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.functions.Action1 create(CodeLoader codeLoader) {
        return new CodeLoaderError(codeLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
