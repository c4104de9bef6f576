package com.priralia.domain.tasks;

final class CodeLoaderSuccess implements rx.b.b_2 {
    private final CodeLoader loader;

    private CodeLoaderSuccess(CodeLoader codeLoader) {
        this.loader = codeLoader;
    }

    public static rx.b.b_2 create(CodeLoader codeLoader) {
        return new CodeLoaderSuccess(codeLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.resolveImageUrl((String) obj);
    }
}
