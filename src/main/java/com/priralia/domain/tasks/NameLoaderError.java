package com.priralia.domain.tasks;

final class NameLoaderError implements rx.b.b_2 {
    private final NameLoader loader;

    private NameLoaderError(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.b.b_2 create(NameLoader nameLoader) {
        return new NameLoaderError(nameLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
