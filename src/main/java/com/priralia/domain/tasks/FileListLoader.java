package com.priralia.domain.tasks;

import com.priralia.PriraliaApplication;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;
import com.priralia.sdk.util.BitmapUtils;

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
        this.fileCache = new BitmapUtils(PriraliaApplication.getAppContext());
    }

    static Observable sourceOf(List list) {
        return Observable.a(list);
    }

    File cacheFile(File file) {
        return this.fileCache.cacheFile(file);
    }

    String readFileText(File file) {
        return file != null ? this.api.uploadFile(this.store.getToken(), file) : "";
    }

    @Override
    public void uploadFiles(List<File> files) {
        removeSubscription(this.subscription);
        this.subscription = Observable.a(FileListSource.create(files)).c(FileListPathMapper.create(this)).c(FileListTextMapper.create(this)).b().b(Schedulers.io()).a(rx.a.b.a_2.a()).a(FileListSuccess.create(this), FileListError.create(this));
        addSubscription(this.subscription);
    }
}
