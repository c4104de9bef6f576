package com.priralia.domain.tasks;

final class CodeLoaderSource implements rx.b.c_2 {
    private final CodeLoader loader;

    private CodeLoaderSource(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.b.c_2 create(CodeLoader codeLoader) {
        return new CodeLoaderSource(codeLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
