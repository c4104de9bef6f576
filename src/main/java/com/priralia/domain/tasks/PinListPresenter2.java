/*
 * Runs a pin search and turns the answer into a sectioned list for display. searchPins reads the
 * session token and calls the nearby search with the query and location. The injected mapper turns
 * the SearchResult into SearchViewModel items, comparePins sorts them by category, and groupPins
 * inserts a CategoryViewModel header for each category. The finished list reaches onResult on the
 * main thread, and an exception in any of these steps goes to onError instead.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.domain.mapper.PinListMapper2;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinListPresenter2 extends SubscriptionUseCase<List<ViewModel>> implements PinSearchCallback {
  private Subscription subscription;

  private PriraliaApi2 api;
  private SessionStore session;
  private PinListMapper2 useCase;

  public PinListPresenter2(PriraliaApi2 api, SessionStore session, PinListMapper2 useCase) {
    this.api = api;
    this.session = session;
    this.useCase = useCase;
  }

  @Override
  public void searchPins(String query, Location location) {
    removeSubscription(subscription);
    subscription = Observable.defer(this::sessionObservable)
            .map(token -> fetchPins(query,location, (String) token))
            .map(result -> useCase.convert((SearchResult) result))
            .flatMapIterable(list -> toIterable((List<SearchViewModel>) list))
            .toSortedList((first, second) -> comparePins((SearchViewModel) first, (SearchViewModel) second))
            .map(list -> groupPins((List<SearchViewModel>) list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> onResult((List<ViewModel>) list),
              throwable -> onError((Throwable) throwable));

    addSubscription(subscription);
  }

  final Observable sessionObservable() {
    return Observable.just(session.getToken());
  }

  final SearchResult fetchPins(String q,Location l, String t) {
    return api.findNearbyByQuery(t, q,l);
  }

  private static Iterable toIterable(List<SearchViewModel> list) {
    return list;
  }

  // Inserts a category header before the first pin of each category.
  private List<ViewModel> groupPins(List<SearchViewModel> list) {
    // Categories are checked with contains, so each distinct category value gets one header,
    // placed at its first pin. DEAL and DEAL_PROMO sort as equal but still get separate headers.
    // Example: sorted DEAL p1, DEAL p2, LOST p3 gives header DEAL, p1, p2, header LOST, p3.
    List<PinViewModel.Category> headerList = new ArrayList<>();
    List<ViewModel> categoryList = new ArrayList<>();
    for (SearchViewModel model : list) {
      if (!headerList.contains(model.getCategory())) {
        headerList.add(model.getCategory());
        categoryList.add(new CategoryViewModel(model.getCategory()));
      }
      categoryList.add(model);
    }
    return categoryList;
  }

  // Sort order between two pins, based on their categories.
  private int comparePins(SearchViewModel a, SearchViewModel b) {
    // The result starts at -1 (a first) and becomes 1 (a after b) only when none of the rank tests
    // puts a ahead. This gives the order DEAL or DEAL_PROMO, then LOST, FOUND and USER. Example: a
    // LOST, b FOUND fails the second test and stays -1, while a FOUND, b LOST passes all four
    // tests and becomes 1.
    int result = -1;
    if (isSameCategory(a, b)) {
      result = 0;
    } else if (!isDeal(a) && (!isLost(a) || isDeal(b))
            && (!isFound(a) || isLost(b) || isDeal(b))
            && (!isUser(a) || isFound(b) || isLost(b) || isDeal(b))) {
      result = 1;
    }
    return result;
  }

  private boolean isDeal(SearchViewModel a) {
    return a.getCategory() == PinViewModel.Category.DEAL || a.getCategory() == PinViewModel.Category.DEAL_PROMO;
  }

  private boolean isLost(SearchViewModel a) {
    return a.getCategory() == PinViewModel.Category.LOST;
  }

  private boolean isFound(SearchViewModel a) {
    return a.getCategory() == PinViewModel.Category.FOUND;
  }

  private boolean isUser(SearchViewModel a) {
    return a.getCategory() == PinViewModel.Category.USER;
  }

  private boolean isSameCategory(SearchViewModel a, SearchViewModel b) {
    return a.getCategory() == b.getCategory() || (isDeal(a) && isDeal(b));
  }
}
