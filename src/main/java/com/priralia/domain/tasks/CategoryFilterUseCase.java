/*
 * Removes a user-named item under one fixed category. blockUser takes the session token and calls
 * removeItem with the token, the username and the value that PinViewModel.Category.value gives for
 * the constructor's category. It reports the Boolean result or the error on the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.schedulers.Schedulers;

public class CategoryFilterUseCase extends SubscriptionUseCase<Boolean> implements BlockCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    /**
     * Fixed for each instance: every blockUser call sends this same category, so using another
     * category needs a new instance.
     */
    private PinViewModel.Category category;

    public CategoryFilterUseCase(PriraliaApi2 api, SessionStore preferences, PinViewModel.Category category) {
        this.api = api;
        this.preferences = preferences;
        this.category = category;
    }

    @Override
    public void blockUser(String username) {
        removeSubscription(subscription);
        // Replaces any pending request; the token read and the API call both run on an I/O thread.
        subscription =
                rx.Observable.defer(() -> prefsSource())
                        .map((token) -> fetchFiltered(username, (String) token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.Observable prefsSource() {
        return rx.Observable.just(preferences.getToken());
    }

    final Boolean fetchFiltered(String username, String provider) {
        return api.removeItem(provider, username, PinViewModel.Category.value(category));
    }
}
