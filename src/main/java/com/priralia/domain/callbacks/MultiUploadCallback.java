/*
 * Declares uploading a List of File, with UseCaseCallbacks typed to a List of String.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;
import java.util.List;

public interface MultiUploadCallback extends UseCaseCallbacks<List<String>> {
    void uploadFiles(List<File> files);
}
