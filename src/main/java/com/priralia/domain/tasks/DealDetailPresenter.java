/*
 * Loads one deal and turns it into the ordered rows of its detail screen. loadChat builds an
 * RxJava chain: a deferred session-token observable, then a map that calls the API and builds the
 * rows, subscribed on the io scheduler and observed on the Android main thread. Rows reach the
 * inherited onResult through DealDetailSuccessAction, and failures reach onError through
 * DealDetailErrorAction. The current subscription is kept in a field so that each new load
 * replaces the previous one.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.R;
import com.priralia.PriraliaApplication;
import com.priralia.domain.mapper.DataUtils;
import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.LocationViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.BusinessContactViewModel;
import com.priralia.mvp.viewmodels.post.BusinessNameViewModel;
import com.priralia.mvp.viewmodels.post.DateRangeViewModel;
import com.priralia.mvp.viewmodels.post.PostImagesViewModel;
import com.priralia.mvp.viewmodels.post.TextViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.details.deal.Business;
import com.priralia.sdk.network.priralia.response.details.deal.DealDetailsResponse;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealDetailPresenter extends SubscriptionUseCase<List<ViewModel>> implements ChatCallback {

  private PriraliaApi2 api;
  private SessionStore session;
  private Subscription subscription;

  public DealDetailPresenter(PriraliaApi2 api, SessionStore session, String dealId) {
    this.api = api;
    this.session = session;
  }

  /**
   * The previous subscription, null on the first call, is handed to removeSubscription before the
   * field is overwritten. The new one is registered with addSubscription after subscribe returns.
   */
  @Override public void loadChat(String dealId) {
    removeSubscription(subscription);
    // defer postpones the token read until subscription, and subscribeOn moves that subscription
    // onto an io thread. Both the token read and the blocking fetchDeal call in map therefore stay
    // off the caller's thread, and observeOn brings the result or the error back to the main
    // thread.
    subscription =
        Observable.defer(DealDetailFetchCall.create(this))
            .map(DealDetailLoadFunc.create(this, dealId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DealDetailSuccessAction.create(this), DealDetailErrorAction.create(this));
    addSubscription(subscription);
  }

  /**
   * Package-private so DealDetailFetchCall can reach it. Observable.just evaluates the token
   * immediately, which is why this is only called from inside defer.
   */
  Observable<String> sessionObservable() {
    return Observable.just(session.getSessionToken());
  }

  /**
   * Runs on the io thread inside map. The API call blocks, its response is converted
   * synchronously, and an exception from either ends the stream through the error action.
   */
  List<ViewModel> fetchDeal(String dealId, String sessionId) {
    return buildDealItems(api.fetchDeal(sessionId, dealId));
  }

  /**
   * Always returns eleven rows in this order: images, posted-by label, contact, description label,
   * description text, an unlabeled ItemViewModel, date range, business-name label, business,
   * location label, location. Each getter chain here assumes that the user, the profile, the
   * business and the business location are all non-null.
   */
  private List<ViewModel> buildDealItems(DealDetailsResponse dealDetail) {
    List<ViewModel> items = new ArrayList<>();

    // Computed once and reused for three things: the images row's owner flag, the contact row's
    // verified flag, and whether the posted-by label text is replaced.
    final boolean userIsOwner = isOwnPost(dealDetail);

    final PostImagesViewModel imagesViewModel = new PostImagesViewModel(userIsOwner);
    imagesViewModel.setPostId(dealDetail.getId());
    imagesViewModel.setPostUniqueId(dealDetail.getUniqueId());
    imagesViewModel.setLabel(dealDetail.getTitle());
    imagesViewModel.setImages(DataUtils.extractNames(dealDetail.getImages()));
    imagesViewModel.setCategory(PinViewModel.Category.DEAL);
    // Unlike parseDate below, this parse is not wrapped in a try. A bad updated timestamp
    // therefore throws inside map, and the whole load ends in onError.
    imagesViewModel.setDateLabel(
        DateFormatter.format(DateFormatter.parse(dealDetail.getUpdatedDateTime()), true));
    items.add(imagesViewModel);

    // Each contact slot is filled from the poster: name gets the user id, email gets the profile
    // image path, and phone number gets DataUtils.posterName. Active is true for user type 2, and
    // verified is true only when the viewer is not the owner.
    final BusinessContactViewModel contactViewModel = new BusinessContactViewModel();
    contactViewModel.setName(dealDetail.getUser().getId());
    contactViewModel.setActive(dealDetail.getUser().getType() == 2);
    contactViewModel.setEmail(dealDetail.getUser().getProfile().getImgPath());
    contactViewModel.setPhoneNumber(DataUtils.posterName(dealDetail.getUser()));
    contactViewModel.setVerified(!userIsOwner);

    final ItemViewModel postedByItem = new ItemViewModel(R.string.lbl_postedBy);
    // For a viewer who is not the owner, the label text becomes lbl_contact; owners keep
    // lbl_postedBy.
    if (!userIsOwner) {
      postedByItem.setLabel(PriraliaApplication.getAppContext().getString(R.string.lbl_contact));
    }
    postedByItem.setSelected(true);
    // Added before contactViewModel even though that row was built first, so this label sits above
    // the contact row.
    items.add(postedByItem);

    items.add(contactViewModel);

    items.add(new ItemViewModel(R.string.lbl_description));
    items.add(new TextViewModel(dealDetail.getDescription()));

    items.add(new ItemViewModel());
    // For user type 2, both dates are parsed; otherwise the range gets a null start and only the
    // expiration. Because parseDate returns null when parsing fails, a type-2 deal with a bad
    // start date also ends up with a null start.
    if (dealDetail.getUser().getType() == 2) {
      items.add(new DateRangeViewModel(parseDate(dealDetail.getStartDateTime()),
          parseDate(dealDetail.getExpirationDatetime())));
    } else {
      items.add(new DateRangeViewModel(null, parseDate(dealDetail.getExpirationDatetime())));
    }

    items.add(new ItemViewModel(R.string.lbl_businessName));

    final Business businessDetails = dealDetail.getBusiness();

    final BusinessNameViewModel business = new BusinessNameViewModel();
    business.setId(String.valueOf(businessDetails.getId()));
    business.setBusinessName(businessDetails.getName());
    business.setBusinessAddress(businessDetails.getAddress());
    // Built from the business location's latitude and longitude fields; "deal" is only the
    // provider string given to the Android Location constructor.
    final Location dealLocation = new Location("deal");
    dealLocation.setLatitude(dealDetail.getBusiness().getLocation().latitude);
    dealLocation.setLongitude(dealDetail.getBusiness().getLocation().longitude);
    business.setLocation(dealLocation);
    business.setPhoneNumber(businessDetails.getPhoneNumber());
    business.setWebsite(businessDetails.getWebsite());
    items.add(business);

    items.add(new ItemViewModel(R.string.lbl_location));
    items.add(new LocationViewModel(DataUtils.fromLatLng(dealDetail.getBusiness().getLocation())));

    return items;
  }

  /**
   * Overrides only to call the inherited handler; DealDetailErrorAction reaches it on the main
   * thread.
   */
  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
  }

  /**
   * Compares the poster's id with the signed-in user's id using equals, so the poster id must not
   * be null. A null session user also throws here, which ends the load in onError.
   */
  private boolean isOwnPost(DealDetailsResponse dealDetailsResponse) {
    final String userId = session.getUser().getId();
    return dealDetailsResponse.getUser().getId().equals(userId);
  }

  /**
   * Returns null instead of throwing when DateFormatter.parse fails for any reason, so callers
   * must accept a missing date.
   */
  private DateTime parseDate(String dateString) {
    DateTime dateTime = null;
    try {
      dateTime = DateFormatter.parse(dateString);
    } catch (Exception e) {
      // a missing or malformed date is treated as absent
    }
    return dateTime;
  }
}
