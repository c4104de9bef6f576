/*
 * Posts a found or a lost item to the server from a PostViewModel. savePost drops any earlier
 * subscription and builds a chain of PinLocationSource, two mappers, the io scheduler and the main
 * thread. The chain hands its outcome to a success action and an error action. fetchSingle and
 * buildRequestForModel are package-visible, so the helper classes that receive this object can
 * reach them.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LostFoundPostUseCase
		extends SubscriptionUseCase<PinViewModel>
		implements PostSaveCallback {
	private PriraliaApi2 api;
	private SessionStore localStore;
	private boolean useSecondaryQuery;

	private LostFoundDetailMapper locationRepository;

	private Subscription subscription;

	public LostFoundPostUseCase(final PriraliaApi2 api,
	                          final SessionStore localStore,
	                          final boolean useSecondaryQuery,
	                          final LostFoundDetailMapper locationRepository) {
		this.api = api;
		this.localStore = localStore;
		this.useSecondaryQuery = useSecondaryQuery;
		this.locationRepository = locationRepository;
	}

	@Override
	public void savePost(final PostViewModel model, boolean useMyForLocation) {
		removeSubscription(subscription);
		// The source and both map steps run on the io scheduler, while the success and error
		// actions run on the Android main thread.
		subscription = Observable
				.defer(PinLocationSource.create(this))
				.map(PinLocationRequestMapper.create(this, model, useMyForLocation))
				.map(PinLocationResponseMapper.create(locationRepository))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(PinLocationSuccessAction.create(this), PinLocationErrorAction.create(this));
		addSubscription(subscription);
	}

	final Observable<String> fetchSingle() {
		return Observable.just(localStore.getSessionToken());
	}

	LostfoundPostResponse buildRequestForModel(final PostViewModel model,
	                                           final boolean useMyForLocation,
	                                           final String s) {
		return buildRequest(s, model, useMyForLocation);
	}

	private LostfoundPostResponse buildRequest(final String sessionToken, final PostViewModel model,
	                                           final boolean useMyForLocation) {
		// When useMyForLocation is true, the first entry of getLocations() is used, so that list
		// must not be empty or get(0) throws. Otherwise the model's own location is used.
		Location location = useMyForLocation ? model.getLocations().get(0).getLocation() : model.getLocation();
		// When useSecondaryQuery is false this calls postFound; when it is true it calls postLost,
		// which also sends the reward. Both calls send the session token, user id, title,
		// description, images and the chosen coordinates.
		return !useSecondaryQuery ? api.postFound(sessionToken, localStore.getUserId(), model.getTitle(),
				model.getDescription(), model.getImages(), location.getLatitude(),
				location.getLongitude())
				: api.postLost(sessionToken,
				localStore.getUserId(),
				model.getTitle(),
				model.getDescription(),
				model.getReward(),
				model.getImages(),
				location.getLatitude(),
				location.getLongitude());
	}
}
