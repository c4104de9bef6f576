/*
 * Loads one lost or found post and turns it into the rows of its detail screen. loadChat chains a
 * deferred session-token observable into a map that calls the API and builds rows, subscribed on
 * io and observed on the main thread. Results and failures go through LostFoundSuccessAction and
 * LostFoundErrorAction to the inherited onResult and onError. Unlike the deal screen, the business
 * and reward sections appear only when the data supports them.
 */
package com.priralia.domain.tasks;

import android.location.Location;
import android.util.Log;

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
import com.priralia.mvp.viewmodels.post.PostImagesViewModel;
import com.priralia.mvp.viewmodels.post.TextViewModel;
import com.priralia.mvp.viewmodels.post.WebsiteViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.details.location.BusinessDetails;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LostFoundDetailPresenter extends SubscriptionUseCase<List<ViewModel>>
    implements ChatCallback {

  private PriraliaApi2 api;
  private SessionStore session;
  private Subscription subscription;

  public LostFoundDetailPresenter(PriraliaApi2 api, SessionStore session) {
    this.api = api;
    this.session = session;
  }

  /**
   * The previous subscription, null on the first call, is handed to removeSubscription before
   * being replaced. The new one is registered with addSubscription after subscribe returns.
   */
  @Override public void loadChat(String id) {
    removeSubscription(subscription);
    // defer delays the token read until subscription on the io thread, so the token read, the
    // blocking fetchDetails call and the row building all run off the caller's thread. observeOn
    // then delivers the result or error on the main thread.
    subscription =
        Observable.defer(LostFoundFetchCall.create(this))
            .map(LostFoundLoadFunc.create(this, id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LostFoundSuccessAction.create(this), LostFoundErrorAction.create(this));
    addSubscription(subscription);
  }

  /**
   * Package-private for LostFoundFetchCall. The token is read eagerly, so this must only run
   * inside defer.
   */
  Observable<String> sessionObservable() {
    return Observable.just(session.getSessionToken());
  }

  /**
   * Called on the io thread by LostFoundLoadFunc; despite its name, setResultListener only
   * converts the response into rows.
   */
  List<ViewModel> fetchLostFound(String id, String sessionId) {
    return setResultListener(api.fetchDetails(sessionId, id));
  }

  /**
   * Builds at least seven rows: images, posted-by label, contact, description label and text,
   * location label and location. Two more are inserted before the location label for a type-2 user
   * whose business matches the post location, and two more are appended when a reward exists.
   */
  private List<ViewModel> setResultListener(LostFoundDetailsResponse lostFoundDetails) {
    Log.i("priralia", "lostfound: " + lostFoundDetails);

    final List<ViewModel> viewModels = new ArrayList<>();
    // Reused for the images row's owner flag, the contact row's verified flag and the posted-by
    // label choice.
    final boolean userIsOwner = isOwnPost(lostFoundDetails);

    final PostImagesViewModel imagesViewModel = new PostImagesViewModel(userIsOwner);
    imagesViewModel.setPostId(lostFoundDetails.getId());
    imagesViewModel.setPostUniqueId(lostFoundDetails.getUniqueId());
    imagesViewModel.setLabel(lostFoundDetails.getTitle());
    imagesViewModel.setImages(DataUtils.extractNames(lostFoundDetails.getImages()));
    // A type of 1 maps to LOST; every other value, including unexpected ones, maps to FOUND.
    imagesViewModel.setCategory(
        lostFoundDetails.getType() == 1 ? PinViewModel.Category.LOST : PinViewModel.Category.FOUND);
    // This parse is unguarded, so a bad updated value throws inside map and ends the load in
    // onError. The false flag differs from the deal screen's true.
    imagesViewModel.setDateLabel(
        DateFormatter.format(DateFormatter.parse(lostFoundDetails.getUpdated()), false));
    viewModels.add(imagesViewModel);

    final ItemViewModel postedByItem = new ItemViewModel(R.string.lbl_postedBy);
    // Non-owners see lbl_contact instead of lbl_postedBy.
    if (!userIsOwner) {
      postedByItem.setLabel(PriraliaApplication.getAppContext().getString(R.string.lbl_contact));
    }
    postedByItem.setSelected(true);

    viewModels.add(postedByItem);

    // Name gets the user id, email the profile image path, and phone the poster name. Unlike the
    // deal screen, active is never set here.
    final BusinessContactViewModel contactViewModel = new BusinessContactViewModel();
    contactViewModel.setName(lostFoundDetails.getUser().getId());
    contactViewModel.setEmail(lostFoundDetails.getUser().getProfile().getImgPath());
    contactViewModel.setPhoneNumber(DataUtils.posterName(lostFoundDetails.getUser()));
    contactViewModel.setVerified(!userIsOwner);

    viewModels.add(contactViewModel);

    viewModels.add(new ItemViewModel(R.string.lbl_description));
    viewModels.add(new TextViewModel(lostFoundDetails.getDescription()));

    Log.i("priralia", "lostfound user: " + lostFoundDetails.getUser());
    // Only type-2 users get a business section. Their contact and business list must be non-null,
    // or map throws.
    if (lostFoundDetails.getUser().getType() == 2) {

      final List<BusinessDetails> businesses =
          lostFoundDetails.getUser().getContact().getBusinesses();

      Log.i("priralia", "lostfound businesses: " + lostFoundDetails.getUser().getContact().getBusinesses());
      Log.i("priralia", "lostfound location: " + lostFoundDetails.getLocation());

      // Looks for the business whose location equals the post's location, so the outcome depends
      // on that location type's equals. With no match, no business rows are added.
      for (BusinessDetails business : businesses) {
        if (business.getLocation().equals(lostFoundDetails.getLocation())) {
          viewModels.add(new ItemViewModel(R.string.lbl_businessName));
          final BusinessNameViewModel businessVM = new BusinessNameViewModel();
          businessVM.setId(String.valueOf(business.getId()));
          businessVM.setBusinessName(business.getName());
          businessVM.setBusinessAddress(business.getAddress());
          final Location dealLocation = new Location("deal");
          dealLocation.setLatitude(business.getLocation().getLatitude());
          dealLocation.setLongitude(business.getLocation().getLongitude());
          businessVM.setLocation(dealLocation);
          businessVM.setPhoneNumber(business.getPhoneNumber());
          viewModels.add(businessVM);
          // Stops at the first match, so at most one header and business row are added even if
          // several businesses share the location.
          break;
        }
      }
    }

    // Added after any business rows, so the location label follows the business.
    viewModels.add(new ItemViewModel(R.string.lbl_location));
    viewModels.add(
        new LocationViewModel(DataUtils.fromLatLng(lostFoundDetails.getLocation())));

    // A null reward adds nothing; otherwise a reward label and a WebsiteViewModel holding the
    // reward follow the location.
    if (lostFoundDetails.getReward() != null) {
      viewModels.add(new ItemViewModel(R.string.lbl_reward));
      viewModels.add(new WebsiteViewModel(lostFoundDetails.getReward()));
    }

    return viewModels;
  }

  /**
   * Uses equals on the poster's id, so that id must not be null. A null session user throws, which
   * ends the load in onError.
   */
  private boolean isOwnPost(LostFoundDetailsResponse lostFoundDetails) {
    final String userId = session.getUser().getId();
    return lostFoundDetails.getUser().getId().equals(userId);
  }
}
