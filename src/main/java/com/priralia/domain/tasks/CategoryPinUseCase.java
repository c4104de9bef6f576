/*
 * Sends a content report for one pin category off the main thread. submitReport builds an Rx
 * chain: a deferred source reads the session token through fetchSingle, a map step calls
 * updateCategory with it, and the success and error actions return the Boolean result or the
 * failure through onResult and onError on the main thread. The category is fixed per instance, and
 * only the latest report subscription is held in the field.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryPinUseCase
		extends SubscriptionUseCase<Boolean>
		implements ReportCallback {
	private PriraliaApi2 api;
	private SessionStore localStore;
	private PinViewModel.Category category;

	private Subscription subscription;

	public CategoryPinUseCase(final PriraliaApi2 api,
	                       final SessionStore localStore,
	                       final PinViewModel.Category category) {
		this.api = api;
		this.localStore = localStore;
		this.category = category;
	}

	@Override
	public void submitReport(final String id, final int pair) {
		// The old subscription goes to removeSubscription before the field is overwritten, so the
		// field tracks only the newest report.
		removeSubscription(subscription);
		subscription = Observable
				.defer(CategoryPinSource.create(this))
				.map(CategoryPinRequestMapper.create(this, id, pair))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CategoryPinSuccessAction.create(this), CategoryPinErrorAction.create(this));
		addSubscription(subscription);
	}

	final Observable<String> fetchSingle() {
		return Observable.just(localStore.getSessionToken());
	}

	final Boolean updateCategory(final String dealId, final int reportType,
	                             final String sessionToken) {
		// The category stored at construction is converted by PinViewModel.Category.value for
		// every report this instance sends.
		return api.reportContent(sessionToken, dealId, PinViewModel.Category.value(category),
				reportType);
	}
}
