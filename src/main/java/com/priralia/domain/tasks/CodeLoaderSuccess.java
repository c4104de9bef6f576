/*
 * Final success callback for CodeLoader, run on the main thread, which casts the API's returned
 * value to String and passes it to onResult.
 */
package com.priralia.domain.tasks;

final class CodeLoaderSuccess implements rx.functions.Action1 {
    private final CodeLoader loader;

    private CodeLoaderSuccess(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.functions.Action1 create(CodeLoader codeLoader) {
        return new CodeLoaderSuccess(codeLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((String) obj);
    }
}
