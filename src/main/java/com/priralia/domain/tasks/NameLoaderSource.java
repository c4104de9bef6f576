package com.priralia.domain.tasks;

final class NameLoaderSource implements rx.b.c_2 {
    private final NameLoader loader;

    private NameLoaderSource(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.b.c_2 create(NameLoader nameLoader) {
        return new NameLoaderSource(nameLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
