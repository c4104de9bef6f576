/*
 * Uploads a batch of files and reports the list of returned strings as one result. uploadFiles
 * streams the files lazily through FileListSource. FileListPathMapper passes each file through the
 * BitmapUtils cache, and FileListTextMapper uploads the result with the current token. toList
 * gathers every string, in the input order, before FileListSuccess or FileListError run on the
 * main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.PriraliaApplication;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.utils.BitmapUtils;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class FileListLoader extends SubscriptionUseCase<List<String>> implements MultiUploadCallback {
    private PriraliaApi2 api;
    private BitmapUtils fileCache;
    private Subscription subscription;
    private SessionStore store;

    public FileListLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
        // The cache helper is built once per loader from the application context, not from any
        // screen's context.
        this.fileCache = new BitmapUtils(PriraliaApplication.getAppContext());
    }

    static Observable sourceOf(List list) {
        return Observable.from(list);
    }

    File cacheFile(File file) {
        return this.fileCache.cacheFile(file);
    }

    /**
     * A null file, for example one returned by cacheFile, yields "" without an API call, so the
     * result list keeps one entry per input file. The token is read again for each file.
     */
    String readFileText(File file) {
        return file != null ? this.api.uploadImage(this.store.getToken(), file) : "";
    }

    @Override
    public void uploadFiles(List<File> files) {
        removeSubscription(this.subscription);
        // toList emits nothing until every file is done. An empty input list yields an empty
        // result list, and one failed upload sends the whole batch to the error callback with no
        // partial list.
        this.subscription = Observable.defer(FileListSource.create(files)).map(FileListPathMapper.create(this)).map(FileListTextMapper.create(this)).toList().subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FileListSuccess.create(this), FileListError.create(this));
        addSubscription(this.subscription);
    }
}
