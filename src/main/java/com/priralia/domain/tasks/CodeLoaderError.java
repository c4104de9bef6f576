package com.priralia.domain.tasks;

final class CodeLoaderError implements rx.b.b_2 {
    private final CodeLoader loader;

    private CodeLoaderError(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.b.b_2 create(CodeLoader codeLoader) {
        return new CodeLoaderError(codeLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
