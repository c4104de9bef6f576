/*
 * unfollow reads the current user's id from the session store. On an I/O thread it asks the chat
 * store to delete the chat with the given id for that user, then reports true on the main thread.
 * The subscription is not stored, so dispose does not reach it.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.chat.ChatStore;

import rx.schedulers.Schedulers;

public class ReportUseCase extends SubscriptionUseCase<Boolean> implements UnfollowCallback {

    private ChatStore reportApi;

    private SessionStore preferences;

    public ReportUseCase(ChatStore reportApi, SessionStore preferences) {
        this.reportApi = reportApi;
        this.preferences = preferences;
    }

    final rx.Observable prefsSource() {
        // getCurrentUser must return a user; a null leads to an exception inside defer, which is
        // delivered to onError.
        return rx.Observable.just(this.preferences.getCurrentUser().getId());
    }

    @Override
    public void unfollow(String id) {
        rx.Observable.defer(() -> prefsSource())
                .map((provider) -> submitReport(id, (String) provider))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((result) -> onResult((Boolean) result),
                        (error) -> onError((Throwable) error));
    }

    /**
     * Returns true whenever deleteChat returns normally; an exception from it goes to onError
     * instead.
     */
    final Boolean submitReport(String id, String provider) {
        reportApi.deleteChat(provider, id);
        return true;
    }
}
