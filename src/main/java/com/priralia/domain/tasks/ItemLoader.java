/*
 * Sends a request for the given URL through PriraliaApi2.sendEmailVerification whenever deletePin
 * is called. The network call runs on an IO thread, and its Boolean result or error is delivered
 * on the Android main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.DeletePinCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemLoader extends SubscriptionUseCase<Boolean> implements DeletePinCallback {
	private PriraliaApi2 api;
	private Subscription subscription;

	public ItemLoader(PriraliaApi2 api) {
		this.api = api;
	}

	@Override
	public void deletePin(String url) {
		// Only one request is tracked at a time: the previous subscription goes to
		// removeSubscription before the field is replaced.
		removeSubscription(subscription);

		// defer delays the API call until subscription, so the call runs on the IO scheduler and
		// not on the caller's thread.
		subscription = Observable.defer(() -> requestItem(url))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						result -> onResult(result),
						throwable -> onError(throwable)
				);

		addSubscription(subscription);
	}

	private Observable<Boolean> requestItem(String url) {
		return Observable.just(api.sendEmailVerification(url));
	}
}
