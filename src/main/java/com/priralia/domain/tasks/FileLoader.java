/*
 * Uploads one file and reports the returned string. uploadFile builds an RxJava chain.
 * FileLoaderSource reads the session token when subscribed, and FileLoaderQuery converts the file
 * through FileMapper and uploads it on the io scheduler. The result or error reaches the use
 * case's handlers on the main thread through FileLoaderSuccess or FileLoaderError.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.io.File;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class FileLoader extends SubscriptionUseCase<String> implements FileUploadCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;
    private FileMapper storage;

    public FileLoader(PriraliaApi2 api, SessionStore sessionStore, FileMapper fileMapper) {
        this.api = api;
        this.store = sessionStore;
        this.storage = fileMapper;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * The FileMapper conversion runs here, inside the map step, so it runs on the io thread; any
     * exception it throws reaches the error callback.
     */
    final String fetch(File file, String str) {
        return this.api.uploadImage(str, this.storage.convert(file));
    }

    @Override
    public void uploadFile(File file) {
        // The previous upload's subscription is handed to removeSubscription before the new chain
        // replaces it in the field.
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(FileLoaderSource.create(this)).map(FileLoaderQuery.create(this, file)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FileLoaderSuccess.create(this), FileLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
