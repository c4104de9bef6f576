/*
 * Tracks the RxJava subscriptions a use case starts so they can be cancelled one at a time or all
 * at once. Subclasses remove the old subscription, create a new one and then add it.
 */
package com.priralia.domain.usecase.base;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionUseCase<Result> extends BaseUseCase<Result> {

    private List<rx.Subscription> subscriptions = new ArrayList<>();

    @Override
    public void dispose() {
        // Iterate over a copy, removeSubscription modifies the list
        for (rx.Subscription subscription : new ArrayList<>(subscriptions)) {
            removeSubscription(subscription);
        }
    }

    public void addSubscription(rx.Subscription subscription) {
        // Duplicates are ignored, so adding the same subscription twice keeps one entry.
        if (!subscriptions.contains(subscription)) {
            this.subscriptions.add(subscription);
        }
    }

    public void removeSubscription(rx.Subscription subscription) {
        // Only a live subscription is unsubscribed and taken off the list; null or already-ended
        // ones are left as they are.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            this.subscriptions.remove(subscription);

        }
    }

}
