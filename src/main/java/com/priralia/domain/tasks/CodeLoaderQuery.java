package com.priralia.domain.tasks;

final class CodeLoaderQuery implements rx.b.d_2 {
    private final CodeLoader loader;
    private final String query;

    private CodeLoaderQuery(CodeLoader codeLoader, String str) {
        this.loader = codeLoader;
        this.query = str;
    }

    public static rx.b.d_2 create(CodeLoader codeLoader, String str) {
        return new CodeLoaderQuery(codeLoader, str);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
