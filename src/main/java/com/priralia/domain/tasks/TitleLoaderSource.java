package com.priralia.domain.tasks;

final class TitleLoaderSource implements rx.b.c_2 {
    private final TitleLoader loader;

    private TitleLoaderSource(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.b.c_2 create(TitleLoader titleLoader) {
        return new TitleLoaderSource(titleLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
