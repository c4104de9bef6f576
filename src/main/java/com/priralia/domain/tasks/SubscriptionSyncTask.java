/*
 * Reports an order id and a duration to the server for the current session user, through
 * PriraliaApi2.reportUser, whenever ratePin is called. The call runs on an IO thread, and the
 * Boolean reply or error is delivered on the Android main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionSyncTask extends SubscriptionUseCase<Boolean> implements RatingCallback {
	private SessionStore userManager;
	private PriraliaApi2 api;
	private Subscription subscription;

	public SubscriptionSyncTask(PriraliaApi2 api, SessionStore userManager) {
		this.api = api;
		this.userManager = userManager;
	}

	@Override
	public void ratePin(String orderId, int duration) {
		// Only one request is tracked at a time: the previous subscription goes to
		// removeSubscription before the field is replaced.
		removeSubscription(subscription);

		// defer runs userObservable, and so the session read, at subscription time on the IO
		// scheduler and not on the caller's thread.
		subscription = Observable.defer(this::userObservable)
				.map(user -> requestSubscription(orderId, duration, user))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						result -> onResult(result),
						throwable -> onError(throwable)
				);

		addSubscription(subscription);
	}

	final Observable<String> userObservable() {
		return Observable.just(userManager.userObservable());
	}

	final Boolean requestSubscription(String orderId, int duration, String user) {
		return api.reportUser(user, orderId, duration);
	}
}
