/*
 * Map step for FileLoader that holds the file chosen by the caller and, given the emitted token,
 * calls fetch(file, token) to convert and upload it.
 */
package com.priralia.domain.tasks;

import java.io.File;

final class FileLoaderQuery implements rx.functions.Func1 {
    private final FileLoader loader;
    private final File file;

    private FileLoaderQuery(FileLoader fileLoader, File file) {
        this.loader = fileLoader;
        this.file = file;
    }

    public static rx.functions.Func1 create(FileLoader fileLoader, File file) {
        return new FileLoaderQuery(fileLoader, file);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.file, (String) obj);
    }
}
