package com.priralia.domain.tasks;

final class FileListError implements rx.b.b_2 {
    private final FileListLoader loader;

    private FileListError(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.b.b_2 create(FileListLoader fileListLoader) {
        return new FileListError(fileListLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
