/*
 * Opens the post details screen when a search result row is clicked. Each event wraps the clicked
 * item in a one-element observable and keeps it only when the view id is 0 and the item is a
 * SearchViewModel. The item is cast on a computation thread, and the details screen is opened on
 * the main thread. Errors go to ErrorReporter, and a new click cancels a subscription that has not
 * finished.
 */
package com.priralia.domain.listener.click;

import android.app.Activity;
import android.view.View;

import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.sdk.utils.ErrorReporter;

import io.nlopez.smartadapters.utils.ViewEventListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemClickListener implements ViewEventListener {

    private Activity activity;
    private Subscription subscription;

    public ItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        // Cancelling the previous subscription means only the latest click can still reach
        // showItemDetails.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = Observable.defer(() -> toObservable(item))
                .filter(pin -> matchesItem(viewId, pin))
                .map(pin -> castItem(item, pin))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItemDetails, throwable -> ErrorReporter.report(throwable));
    }

    static Observable<Object> toObservable(Object item) {
        return Observable.just(item);
    }

    private static Boolean matchesItem(int viewId, Object pin) {
        // Any other view id or item type is filtered out, so the click ends with no action.
        return viewId == 0 && pin instanceof SearchViewModel;
    }

    private static SearchViewModel castItem(Object pin, Object unused) {
        return (SearchViewModel) pin;
    }

    final void showItemDetails(SearchViewModel model) {
        Intents.openPostDetails(activity, model.getId(), model.getTitle(), model.getCategory(), model.getStartTime(), "");
    }

}
