/*
 * Loads a profile and lays it out as a list of view models. loadPins fetches the place whose id
 * comes from the Intent and converts it to a User with the injected mapper. It then builds a
 * header, rating, about and a final website-or-status section, and delivers the list to onResult
 * on the main thread. Failures in the fetch, the conversion or the layout reach onError.
 */
package com.priralia.domain.tasks;

import android.content.Intent;

import com.priralia.R;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.callbacks.PinListLoader;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.Intents;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfilePresenter extends SubscriptionUseCase<List<ViewModel>> implements PinListLoader {
  private Subscription subscription;

  private PriraliaApi2 api;
  private SessionStore session;
  private Intent intent;
  private UserDetailsMapper useCase;

  public ProfilePresenter(Intent intent, PriraliaApi2 api, SessionStore session, UserDetailsMapper useCase) {
    this.api = api;
    this.session = session;
    this.intent = intent;
    this.useCase = useCase;
  }

  @Override
  public void loadPins() {
    removeSubscription(subscription);
    // Because of defer, buildRequest, and so the network call, runs only when subscribed, on the
    // io thread.
    subscription = Observable.defer(this::fetchProfile)
            .map(object -> buildProfileViewModels((User) object))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object -> onResult((List<ViewModel>) object),
                    throwable -> onError((Throwable) throwable));

    addSubscription(subscription);
  }

  final Observable fetchProfile() {
    return Observable.just(buildRequest());
  }

  private User buildRequest() {
    // Combines the current session token with the profile id read from the constructor's intent,
    // which is read again on every load.
    return useCase.convert(api.fetchPlaceById(session.getToken(), Intents.getProfileId(intent)));
  }

  /**
   * Always yields seven items: the header, then label and value pairs. A business user ends with
   * the website label and a LinkViewModel; any other user ends with the status label and an
   * IdNameViewModel holding the mood.
   */
  private List<ViewModel> buildProfileViewModels(User user) {
    List<ViewModel> list = new ArrayList<>();

    ImageViewModel header = new ImageViewModel(user.getImage(), false);
    header.setName(user.getName());

    header.setBusiness(user.isBusiness());
    header.setFollowed(user.isFollowing());
    list.add(header);

    list.add(new ItemViewModel(R.string.label_userRating));
    // getRating must be non-null here, otherwise the map step throws and onError receives the
    // exception.
    list.add(new EditableItemViewModel(19, user.getRating().getValue(), false));

    list.add(new ItemViewModel(R.string.lbl_profileAbout));
    list.add(new IdTextViewModel(user.getAbout()));
    if (user.isBusiness()) {

      list.add(new ItemViewModel(R.string.lbl_profileWebsite));
      list.add(new LinkViewModel(user.getWebsite()));
    } else {
      list.add(new ItemViewModel(R.string.lbl_profileStatus));
      list.add(new IdNameViewModel(user.getMood()));
    }
    return list;
  }
}
