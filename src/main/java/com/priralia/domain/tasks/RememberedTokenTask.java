/*
 * Registers with the server using two strings on the io scheduler, stores the returned token in
 * SessionStore, and reports the result on the main thread. Because of defer, the register request
 * is made at subscription time on the io thread, not when register() is called.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.RegisterCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RememberedTokenTask extends SubscriptionUseCase<Boolean> implements RegisterCallback {
    private PriraliaApi2 apiClient;
    private SessionStore sessionStore;

    public RememberedTokenTask(PriraliaApi2 apiClient, SessionStore sessionStore) {
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
    }

    final Observable fetchToken(String str, String str2) {
        return Observable.just(this.apiClient.register(str, str2));
    }

    @Override
    public void register(String str, String str2) {
        Observable.defer(() -> fetchToken(str, str2)).map(token -> checkToken((String) token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
    }

    // Stores the token returned by the server; true when it was kept.
    private Boolean checkToken(String str) {
        // saveToken runs before the null check, so a null token still reaches it. The result is
        // true only when saving succeeded and the token is non-null.
        return Boolean.valueOf(this.sessionStore.saveToken(str) && str != null);
    }
}
