package com.priralia.domain.tasks;

import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.domain.callbacks.ProfileCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.session.SessionStore;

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
        removeSubscription(listingSubscription);

        this.listingSubscription = Observable.defer(UserIdSupplier.create(this))
                .c(ListingsQueryFunc.create(this, isCurrent, userId))
                .b(ListingFlattenFunc.getInstance())
                .c(ListingItemMapper.create(mapper))
                .b()
                .c(ListingsFetchMapper.create(this, isCurrent))
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(ListingsLoadedConsumer.create(this),
                        ListingsErrorConsumer.create(this));

        addSubscription(this.listingSubscription);
    }

    final Observable userIdObservable() {
        return Observable.just(session.getSessionId());
    }

    final List fetchListings(boolean showPending, String id, String sessionId) {
        return showPending ? api.getMyListings(sessionId, id) : api.getListings(sessionId, id);
    }

    static Iterable asIterable(List listings) {
        return listings;
    }

    ImagesViewModel toListingViewModel(boolean isCurrent, List listings) {
        return new ImagesViewModel(listings, this.isCurrent, session.getSession().getUserId(), isCurrent);
    }
}
