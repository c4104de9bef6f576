/*
 * Loads a profile's listings and wraps them in one ImagesViewModel. loadProfile reads the session
 * id on an io thread, fetches a list through one of two API calls, emits and converts each item,
 * collects them and builds the view model, then delivers it or any error on the Android main
 * thread. Two isCurrent flags exist, one fixed in the constructor and one passed to loadProfile,
 * and both reach the view model.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.domain.callbacks.ProfileCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListingsUseCase extends SubscriptionUseCase<ImagesViewModel> implements ProfileCallback {
    private PriraliaApi2 api;
    private SessionStore session;
    private boolean isCurrent = false;
    private DealDetailMapper mapper;
    private Subscription listingSubscription;

    public ListingsUseCase(PriraliaApi2 api, SessionStore session, boolean isCurrent, DealDetailMapper mapper) {
        this.api = api;
        this.session = session;
        this.isCurrent = isCurrent;
        this.mapper = mapper;
    }

    @Override
    public void loadProfile(String userId, boolean isCurrent) {
        // The earlier listing subscription goes to removeSubscription before the field is
        // replaced.
        removeSubscription(listingSubscription);

        this.listingSubscription = Observable.defer(UserIdSupplier.create(this))
                .map(ListingsQueryFunc.create(this, isCurrent, userId))
                .flatMapIterable(ListingFlattenFunc.getInstance())
                .map(ListingItemMapper.create(mapper))
                .toList()
                .map(ListingsFetchMapper.create(this, isCurrent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListingsLoadedConsumer.create(this),
                        ListingsErrorConsumer.create(this));

        addSubscription(this.listingSubscription);
    }

    final Observable userIdObservable() {
        return Observable.just(session.getSessionId());
    }

    final List fetchListings(boolean showPending, String id, String sessionId) {
        // Example: showPending true calls fetchMessages(sessionId, id); false calls
        // fetchConversations with the same arguments.
        return showPending ? api.fetchMessages(sessionId, id) : api.fetchConversations(sessionId, id);
    }

    static Iterable asIterable(List listings) {
        return listings;
    }

    ImagesViewModel toListingViewModel(boolean isCurrent, List listings) {
        // this.isCurrent is the constructor value; the parameter is the per-call value from
        // loadProfile.
        return new ImagesViewModel(listings, this.isCurrent, session.getSession().getUserId(), isCurrent);
    }
}
