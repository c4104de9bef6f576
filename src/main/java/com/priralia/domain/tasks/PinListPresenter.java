/*
 * Searches nearby places and lists the pins, with active ones first. search chains a deferred API
 * call, a conversion by the injected PinListMapper, and a partition into active and inactive pins.
 * It runs on io, is observed on the main thread, and ends in onResult or onError.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helper class to search pins and list the inactive ones under their own header
 */
public class PinListPresenter extends SubscriptionUseCase<List<ViewModel>>
    implements PlacesSearchUseCase {

  private PriraliaApi2 api;
  private SessionStore session;
  private Subscription subscription;
  private PinListMapper pinRepository;

  public PinListPresenter(PriraliaApi2 api, SessionStore session, PinListMapper pinRepository) {
    this.api = api;
    this.session = session;
    this.pinRepository = pinRepository;
  }

  /**
   * Replaces any earlier search: the old subscription goes to removeSubscription before the field
   * is overwritten.
   */
  @Override public void search(String search) {
    removeSubscription(subscription);
    // convert must yield the List<PinViewModel> that PinPartitionFunc accepts. An exception in
    // either map stage ends the search in PinListErrorAction3.
    subscription = Observable.defer(PinListFetchCall.create(this, search))
        .map(pinRepository::convert)
        .map(PinPartitionFunc.getInstance())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PinListSuccessAction2.create(this), PinListErrorAction3.create(this));
    addSubscription(subscription);
  }

  /**
   * Observable.just runs fetchNearbyPlaces immediately, so this is only called inside defer to
   * keep the blocking request on the io thread.
   */
  Observable<SearchResult> pinsObservable(String query) {
    return Observable.just(api.fetchNearbyPlaces(session.getSessionToken(), query));
  }

  /**
   * Keeps input order within each group. For example, [A active, B inactive, C active] becomes [A,
   * C, inactive header, B]. An empty list or all-active pins produce no header.
   */
  static List groupPinsByActive(List pins) {
    final List<ViewModel> viewModels = new ArrayList<>();
    final List<PinViewModel> activePins = new ArrayList<>();
    final List<PinViewModel> inActivePins = new ArrayList<>();
    // Unchecked cast: every element must be a PinViewModel, or a ClassCastException reaches
    // onError.
    for (PinViewModel pin : (List<PinViewModel>) pins) {
      if (pin.isActive()) {
        activePins.add(pin);
      } else {
        inActivePins.add(pin);
      }
    }

    viewModels.addAll(activePins);

    if (!inActivePins.isEmpty()) {
      viewModels.add(new ItemViewModel(R.string.label_inactive));
      viewModels.addAll(inActivePins);
    }
    return viewModels;
  }
}
