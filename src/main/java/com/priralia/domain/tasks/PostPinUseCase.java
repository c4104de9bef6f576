/*
 * Posts a pin built from a PostViewModel and emits the resulting PinViewModel. savePost runs an Rx
 * chain on the io scheduler in three steps. The deferred source reads the session token;
 * buildRequestForModel resolves each of the model's locations to an address id and calls postDeal;
 * then DealResponseMapper converts the DealPostResponse. The result or error reaches onResult or
 * onError on the main thread. Address resolution makes synchronous API calls and geocoding for
 * each location, so it has to stay inside the io-scheduled map step.
 */
package com.priralia.domain.tasks;

import android.location.Address;

import com.priralia.PriraliaApplication;
import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostPinUseCase
		extends SubscriptionUseCase<PinViewModel>
		implements PostSaveCallback {
	private PriraliaApi2 api;
	private SessionStore localStore;
	private DealResponseMapper pinRepository;

	private Subscription subscription;

	public PostPinUseCase(final PriraliaApi2 api,
	                      final SessionStore localStore, final DealResponseMapper pinRepository) {
		this.api = api;
		this.localStore = localStore;
		this.pinRepository = pinRepository;
	}

	@Override
	public void savePost(final PostViewModel model, boolean useMyForLocation) {
		// The earlier save subscription is handed to removeSubscription before the field is
		// replaced, so the field tracks only the newest save.
		removeSubscription(subscription);
		subscription = Observable
				.defer(PostPinSource.create(this))
				.map(PostPinRequestMapper.create(this, model))
				.map(PostPinResponseMapper.create(pinRepository))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(PostPinSuccessAction.create(this), PostPinErrorAction.create(this));
		addSubscription(subscription);
	}

	final Observable<String> fetchSingle() {
		return Observable.just(localStore.getSessionToken());
	}

	DealPostResponse buildRequestForModel(final PostViewModel model,
	                                           final String s) {
		return buildRequest(s, model);
	}

	private DealPostResponse buildRequest(final String sessionToken,
	                                           final PostViewModel model) {
		// Java evaluates arguments before the call, so every address id is resolved before
		// postDeal is sent, and an exception during resolution stops the post. The user id is read
		// from the session store at this point.
		return api.postDeal(sessionToken, localStore.getUserId(), model.getTitle(),
				model.getDescription(), model.getStart(),
				model.getEnd(), model.getImages(), resolveAddresses(sessionToken, model.getLocations()));
	}

	/**
	 * Keeps input order, so the nth id matches the nth location. An empty location list yields an
	 * empty id list, and a null list throws NullPointerException in the loop.
	 */
	private List<String> resolveAddresses(String sessionToken, List<AddressViewModel> models) {
		List<String> addressIds = new ArrayList<>();
		String addressId;
		for (AddressViewModel addressModel : models) {
			addressId = resolveAddress(addressModel, sessionToken);
			addressIds.add(addressId);
		}
		return addressIds;
	}

	private String resolveAddress(AddressViewModel addressModel, String sessionToken) {
		// A businessId already on the model wins. Otherwise the server is asked for the id that
		// matches the model's externalId.
		String addressId = (addressModel.getBusinessId() != null) ? addressModel.getBusinessId() : api.fetchBusinessId(sessionToken, addressModel.getExternalId());
		// Neither source gave an id, so a new business is created from the model's own fields plus
		// reverse-geocoded address parts for its location.
		if (addressId == null) {
			ReverseGeocoder geocoder = new ReverseGeocoder(PriraliaApplication.getAppContext());
			// The location is geocoded once, and that single address list feeds every geocoder
			// getter in the createBusiness call below.
			List<Address> addresses = geocoder.geocode(addressModel.getLocation());
			addressId = api.createBusiness(sessionToken, addressModel.getName(), addressModel.getAddress(),
					addressModel.getLocation().getLatitude(),
					addressModel.getLocation().getLongitude(), addressModel.getExternalId(), addressModel.getPhoneNumber(),
					geocoder.getAddressText(addresses), geocoder.getLocality2(addresses),
					geocoder.getAdminArea2(addresses), geocoder.getPostalCode2(addresses),
					geocoder.getCountryCode2(addresses), addressModel.getWebsite());
		}
		return addressId;
	}

	@Override
	public void onError(Throwable e) {
			super.onError(e);
	}
}
