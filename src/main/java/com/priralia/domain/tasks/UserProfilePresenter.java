/*
 * Loads the signed-in user's profile and turns it into the rows of the profile page. loadPins
 * chains a deferred fetch, a map that builds rows, io and main-thread schedulers, and the success
 * and error actions. The fetch refreshes the stored user on success and falls back to the stored
 * user on any failure. As a result, a network error still yields a page built from the cached
 * user.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.callbacks.PinListLoader;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.forms.DateViewModel;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;
import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;
import com.priralia.mvp.viewmodels.forms.IdTagViewModel;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;
import com.priralia.mvp.viewmodels.forms.TextIdViewModel;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helper class to load the user profile page
 */
public class UserProfilePresenter extends SubscriptionUseCase<List<ViewModel>>
    implements PinListLoader {

  private PriraliaApi2 api;
  private SessionStore session;
  private Subscription subscription;
  private UserDetailsMapper profileRepository;

  public UserProfilePresenter(PriraliaApi2 api, SessionStore session,
      UserDetailsMapper profileRepository) {
    this.api = api;
    this.session = session;
    this.profileRepository = profileRepository;
  }

  /**
   * The previous subscription, null on the first call, goes to removeSubscription before the new
   * pipeline replaces it. addSubscription registers the new one.
   */
  @Override public void loadPins() {
    removeSubscription(subscription);
    subscription =
        Observable.defer(UserProfileFetchCall.create(this))
            .map(UserProfileMapFunc.create(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserProfileSuccessAction.create(this), UserProfileErrorAction.create(this));
    addSubscription(subscription);
  }

  /**
   * fetchProfile runs eagerly inside just, which is why this is only called from within defer.
   */
  Observable<User> profileObservable() {
    return Observable.just(fetchProfile());
  }

  /**
   * Catches every Throwable, so this method itself never fails. For example, if fetchPlace throws,
   * the user stored in the session is returned unchanged.
   */
  private User fetchProfile() {
    User user;
    try {
      user = profileRepository.convert(api.fetchPlace(session.getSessionToken(), session.getUser().getId()));
      // Stored only after convert succeeds, so a failed fetch leaves the previous session user in
      // place.
      session.setUser(user);
    } catch (Throwable e) {
      // fall back to the cached user
      user = session.getUser();
    }

    return user;
  }

  /**
   * Despite its name, setErrorListener only builds rows. Each value row is preceded by an
   * ItemViewModel carrying the same number. A business user gets 15 rows: image, then premium,
   * rating, about, website, distance units, phone and contact person as header-and-value pairs.
   * Other users get 13 rows: image, then rating, about, status, distance units, phone and birth
   * date.
   */
  List<ViewModel> setErrorListener(User user) {
    List<ViewModel> viewModels = new ArrayList<>();
    viewModels.add(new ImageViewModel(user.getAvatarUrl(), true, user.getName(), user.isBusiness()));

    // Premium business users get 31 and menu_premium; other business users get 32 and lbl_basic,
    // in both the header and the PremiumViewModel.
    if (user.isBusiness()) {
      if (user.isPremium()) {
        viewModels.add(
            new ItemViewModel(R.string.lbl_profilePremium, 31,
                R.string.menu_premium));
        viewModels.add(new PremiumViewModel(31, R.string.menu_premium));
      } else {
        viewModels.add(
            new ItemViewModel(R.string.lbl_profilePremium, 32,
                R.string.lbl_basic));
        viewModels.add(new PremiumViewModel(32, R.string.lbl_basic));
      }
    }

    // The rating header carries no number. The EditableItemViewModel uses 19, and getRating must
    // not return null.
    viewModels.add(new ItemViewModel(R.string.label_userRating));
    viewModels.add(new EditableItemViewModel(19, user.getRating().getValue(), true));

    viewModels.add(
        new ItemViewModel(R.string.lbl_profileAbout, 11, user.getAbout()));
    viewModels.add(new IdTextViewModel(11, user.getAbout()));

    // Business users show the website with 34; everyone else shows the status with 12.
    if (user.isBusiness()) {
      viewModels.add(
          new ItemViewModel(R.string.lbl_profileWebsite, 34,
              user.getWebsite()));
      viewModels.add(new LinkViewModel(34, user.getWebsite()));
    } else {
      viewModels.add(
          new ItemViewModel(R.string.lbl_profileStatus, 12, user.getStatus()));
      viewModels.add(new IdNameViewModel(12, user.getStatus()));
    }

    viewModels.add(
        new ItemViewModel(R.string.lbl_profileDistanceUnits, 30,
            user.getDistanceUnits()));
    viewModels.add(new IdTagViewModel(30, user.getDistanceUnits()));

    viewModels.add(
        new ItemViewModel(R.string.hint_phoneNumber, 27, user.getPhoneNumber()));
    viewModels.add(new IdLabelViewModel(27, user.getPhoneNumber()));

    // The contact person row, numbered 29, appears only for business users.
    if (user.isBusiness()) {
      viewModels.add(
          new ItemViewModel(R.string.lbl_businessContactPerson, 29,
              user.getContactPerson()));
      viewModels.add(new TextIdViewModel(29, user.getContactPerson()));
    }

    // The birth date row, numbered 28, appears only for non-business users, so each user type gets
    // exactly one of these last two rows.
    if (!user.isBusiness()) {
      viewModels.add(
          new ItemViewModel(R.string.hint_birthDate, 28,
              user.getBirthDate()));
      viewModels.add(new DateViewModel(28, user.getBirthDate()));
    }

    return viewModels;
  }
}
