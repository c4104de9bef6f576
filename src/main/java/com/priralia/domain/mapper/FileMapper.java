/*
 * Converts a file by passing it to BitmapUtils for compression and returns whatever file the
 * compressor gives back.
 */
package com.priralia.domain.mapper;

import android.content.Context;

import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.utils.BitmapUtils;

import java.io.File;

public class FileMapper implements Converter<File, File> {

    private BitmapUtils fileCache;

    public FileMapper(Context context) {
        fileCache = new BitmapUtils(context);
    }

    @Override
    public File convert(File file) {
        return fileCache.compress(file);
    }
}
