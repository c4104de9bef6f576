/*
 * Wires the profile screen for a ProfileActivity. isCurrentUser works out whether the profile
 * shown belongs to the signed-in user, and provideAccount, provideProfileModel, provideRatings and
 * createPresenter each take such a flag to choose their behaviour. Most other methods wrap the
 * PriraliaApi2 client and SessionStore, sometimes with a mapper or comparator, in one task object
 * per callback interface. createPresenter gathers twenty-three such objects, plus the activity and
 * the flag, into the presenters-package ProfilePresenter. provideAdapter maps sixteen view model
 * classes to recycler items, and provideIntent exposes the activity's Intent.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.activities.ProfileActivity;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.callbacks.CodeCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.CountryCallback;
import com.priralia.domain.callbacks.DistanceCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.GeocodeCallback;
import com.priralia.domain.callbacks.ImageUrlCallback;
import com.priralia.domain.callbacks.LogoutCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.NotifyCallback;
import com.priralia.domain.callbacks.PinListLoader;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.callbacks.ProfileCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.ShareCallback;
import com.priralia.domain.callbacks.ShortUrlCallback;
import com.priralia.domain.callbacks.TokenCallback;
import com.priralia.domain.callbacks.TranslateCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.tasks.CodeLoader;
import com.priralia.domain.tasks.CurrentUserPresenter;
import com.priralia.domain.tasks.FavoritesUseCase;
import com.priralia.domain.tasks.FileLoader;
import com.priralia.domain.tasks.FloatLoader;
import com.priralia.domain.tasks.ImageUploadPresenter;
import com.priralia.domain.tasks.ProfilePresenter;
import com.priralia.domain.tasks.ListingsUseCase;
import com.priralia.domain.tasks.LocationPlacesUseCase;
import com.priralia.domain.tasks.LoggedInUseCase;
import com.priralia.domain.tasks.NameLoader;
import com.priralia.domain.tasks.PinListPresenter;
import com.priralia.domain.tasks.PinsUseCase;
import com.priralia.domain.tasks.SessionTokenPresenter;
import com.priralia.domain.tasks.SignOutTask;
import com.priralia.domain.tasks.CodeRequestPresenter;
import com.priralia.domain.tasks.ShareLinkPresenter;
import com.priralia.domain.tasks.CountryLookupPresenter;
import com.priralia.domain.tasks.SubscriptionSyncTask;
import com.priralia.domain.tasks.TextLoader;
import com.priralia.domain.tasks.TitleLoader;
import com.priralia.domain.tasks.ToggleAddressPresenter;
import com.priralia.domain.tasks.UserDraftPresenter;
import com.priralia.domain.tasks.UserProfilePresenter;
import com.priralia.items.ActionRecyclerItem;
import com.priralia.items.AddressRecyclerItem;
import com.priralia.items.LabelRecyclerItem;
import com.priralia.items.PostRecyclerItem;
import com.priralia.items.ProfileAboutRecyclerItem;
import com.priralia.items.ProfileContactNameRecyclerItem;
import com.priralia.items.ProfileDateOfBirthRecyclerItem;
import com.priralia.items.ProfileDistanceUnitsRecyclerItem;
import com.priralia.items.ProfileFollowablesRecyclerItem;
import com.priralia.items.ProfileImageRecyclerItem;
import com.priralia.items.ProfilePhoneNumberRecyclerItem;
import com.priralia.items.ProfilePremiumRecyclerItem;
import com.priralia.items.ProfileRatingRecyclerItem;
import com.priralia.items.ProfileStatusRecyclerItem;
import com.priralia.items.ProfileWebsiteRecyclerItem;
import com.priralia.items.ProgressRecyclerItem;
import com.priralia.mvp.view.ProfileView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.ResourceViewModel;
import com.priralia.mvp.viewmodels.forms.DateViewModel;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;
import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;
import com.priralia.mvp.viewmodels.forms.IdTagViewModel;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;
import com.priralia.mvp.viewmodels.forms.TextIdViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.helpers.Intents;

import dagger.Lazy;

public class ProfileModule {

  /**
   * Read by createPresenter, which passes it as the first presenter argument, and by
   * provideIntent.
   */
  private ProfileActivity activity;

  public ProfileModule(ProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * ratingsProvider and dealsProvider share the type ProfileCallback, so only their position
   * separates them, both here and in the constructor call.
   */
  ProfileView createPresenter(
          PinListLoader model,
          UserDetailsLoader account,
          PlacesSearchUseCase repository,
          ProfileCallback ratingsProvider,
          ProfileCallback dealsProvider,
          NearbyCallback locationsProvider,
          FileUploadCallback addNameModel,
          EmailCheckCallback emailsProvider,
          GeocodeCallback addAddressModel,
          TokenCallback sessionModel,
          TranslateCallback translateCallback,
          ImageUrlCallback imageUrlCallback,
          CountryCallback countryCallback,
          CodeCallback unitProvider,
          ShortUrlCallback postModel,
          ShareCallback profileCallback,
          DistanceCallback imageCallback,
          NotifyCallback addressModel,
          ConnectCallback signOutModel,
          LogoutCallback resourceCallback,
          VoteCallback postsProvider,
          RatingCallback subscriptionCallback,
          SessionCheckCallback profileModel,
          boolean isMyProfile) {
    // The fully qualified name is needed because the imported domain.tasks ProfilePresenter is a
    // different class. Arguments go in an order that differs from the declared parameters:
    // isMyProfile comes right after activity, locationsProvider moves ahead of repository, and
    // emailsProvider goes before addNameModel. Any change to either list must keep the
    // constructor's positional order.
    return new com.priralia.mvp.presenters.ProfilePresenter(
            activity, isMyProfile,
            model,
            account,
            locationsProvider,
            repository,
            ratingsProvider,
            dealsProvider,
            emailsProvider,
            addNameModel,
            addAddressModel,
            sessionModel,
            translateCallback,
            imageUrlCallback,
            countryCallback,
            unitProvider,
            postModel,
            profileCallback,
            imageCallback,
            addressModel,
            signOutModel,
            resourceCallback,
            postsProvider,
            subscriptionCallback,
            profileModel
    );
  }

  io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAdapter() {
    // Each map pairs a view model class with the recycler item that renders it. For example,
    // DateViewModel rows render as ProfileDateOfBirthRecyclerItem and AddressViewModel rows as
    // AddressRecyclerItem. PinViewModel, ItemViewModel and ListHeaderViewModel use the same items
    // as the posts screen's adapter.
    return io.nlopez.smartadapters.SmartAdapter.empty()
        .map(ImageViewModel.class, ProfileImageRecyclerItem.class)
        .map(PremiumViewModel.class, ProfilePremiumRecyclerItem.class)
        .map(IdTextViewModel.class, ProfileAboutRecyclerItem.class)
        .map(IdNameViewModel.class, ProfileStatusRecyclerItem.class)
        .map(LinkViewModel.class, ProfileWebsiteRecyclerItem.class)
        .map(ItemViewModel.class, LabelRecyclerItem.class)
        .map(ResourceViewModel.class, ProgressRecyclerItem.class)
        .map(PinViewModel.class, PostRecyclerItem.class)
        .map(ImagesViewModel.class, ProfileFollowablesRecyclerItem.class)
        .map(ListHeaderViewModel.class, ActionRecyclerItem.class)
        .map(EditableItemViewModel.class, ProfileRatingRecyclerItem.class)
        .map(TextIdViewModel.class, ProfileContactNameRecyclerItem.class)
        .map(IdLabelViewModel.class, ProfilePhoneNumberRecyclerItem.class)
        .map(DateViewModel.class, ProfileDateOfBirthRecyclerItem.class)
        .map(AddressViewModel.class, AddressRecyclerItem.class)
        .map(IdTagViewModel.class, ProfileDistanceUnitsRecyclerItem.class)
        .recyclerAdapter();
  }

  Intent provideIntent() {
    // Returns the activity's current Intent, the one the profile extras are read from by the other
    // methods.
    return activity.getIntent();
  }

  UserDetailsLoader provideAccount(Intent intent, Lazy<SessionStore> session, boolean isCurrentUser) {
    // Unlike the posts screen's version, the choice comes from a flag rather than the intent
    // alone. A profile opened by an id that matches the session user therefore also gets a
    // CurrentUserPresenter. The Lazy session is resolved only on that branch.
    return isCurrentUser
            ? new CurrentUserPresenter(session.get())
            : new UserDraftPresenter(
            Intents.getProfileId(intent),
            Intents.getProfileName(intent),
            Intents.getProfileImage(intent),
            Intents.isProfileBusiness(intent)
    );
  }

  // The profile belongs to the signed-in user when the intent says so or its id matches the session user's id.
  boolean isCurrentUser(Intent intent, SessionStore session) {
    // An explicit own-profile marker in the intent returns true without consulting the session.
    if (Intents.isProfileMy(intent)) return true;
    String userId = Intents.getProfileId(intent);
    String myId = session.getUser().getId();
    // Both ids must be non-null for the comparison. For example, profile id "42" against session
    // id "42" gives true, while a profile id missing from the intent gives false.
    if (userId != null && myId != null && userId.equals(myId)) return true;
    return false;
  }

  PinListLoader provideProfileModel(Intent intent, PriraliaApi2 client, SessionStore session, UserDetailsMapper settings, boolean isCurrentUser) {
    // The signed-in user gets a UserProfilePresenter built without the intent; any other profile
    // uses the domain.tasks ProfilePresenter, which also receives the intent.
    return isCurrentUser
            ? new UserProfilePresenter(client, session, settings)
            : new ProfilePresenter(intent, client, session, settings);
  }

  PlacesSearchUseCase provideProfileRepository(PriraliaApi2 client, SessionStore session, PinListMapper settings) {
    // Built the same way as PostsModule.providePostRepository: a PinListPresenter over the client,
    // session and mapper.
    return new PinListPresenter(client, session, settings);
  }

  /**
   * createPresenter takes two ProfileCallback parameters, so the type alone does not say which one
   * this fills.
   */
  ProfileCallback provideRatings(PriraliaApi2 client, SessionStore session, DealDetailMapper settings, boolean isCurrentUser) {
    // ListingsUseCase takes the flag as its third argument and the mapper last, an order different
    // from this method's parameters.
    return new ListingsUseCase(client, session, isCurrentUser, settings);
  }

  /**
   * The NearbyCallback matches createPresenter's locationsProvider; the comparator goes in as the
   * fourth constructor argument, after the AddressMapper.
   */
  NearbyCallback provideLocations(PriraliaApi2 client, SessionStore session, AddressMapper settings, DistanceComparator cache) {
    return new LocationPlacesUseCase(client, session, settings, cache);
  }

  /**
   * From here on, each method receives the client and the session and returns a new task object;
   * the return type, not the method name, shows which createPresenter parameter it fits. Here the
   * LogoutCallback matches resourceCallback.
   */
  LogoutCallback provideTags(PriraliaApi2 client, SessionStore session) {
    return new FavoritesUseCase(client, session);
  }

  /**
   * VoteCallback fits createPresenter's postsProvider.
   */
  VoteCallback provideBadges(PriraliaApi2 client, SessionStore session) {
    return new PinsUseCase(client, session);
  }

  /**
   * RatingCallback fits subscriptionCallback.
   */
  RatingCallback provideFollowers(PriraliaApi2 client, SessionStore session) {
    return new SubscriptionSyncTask(client, session);
  }

  /**
   * SessionCheckCallback fits profileModel.
   */
  SessionCheckCallback provideContacts(PriraliaApi2 client, SessionStore session) {
    return new SignOutTask(client, session);
  }

  /**
   * FileUploadCallback fits addNameModel; unlike its neighbours, FileLoader also receives a
   * FileMapper.
   */
  FileUploadCallback provideNames(PriraliaApi2 client, SessionStore session, FileMapper settings) {
    return new FileLoader(client, session, settings);
  }

  /**
   * EmailCheckCallback fits emailsProvider.
   */
  EmailCheckCallback provideRatingsList(PriraliaApi2 client, SessionStore session) {
    return new ImageUploadPresenter(client, session);
  }

  /**
   * GeocodeCallback fits addAddressModel.
   */
  GeocodeCallback provideWebsites(PriraliaApi2 client, SessionStore session) {
    return new TextLoader(client, session);
  }

  /**
   * TokenCallback fits sessionModel.
   */
  TokenCallback providePhones(PriraliaApi2 client, SessionStore session) {
    return new SessionTokenPresenter(client, session);
  }

  /**
   * TranslateCallback fits the translateCallback parameter.
   */
  TranslateCallback provideStatuses(PriraliaApi2 client, SessionStore session) {
    return new TitleLoader(client, session);
  }

  /**
   * ImageUrlCallback fits imageUrlCallback.
   */
  ImageUrlCallback provideAbouts(PriraliaApi2 client, SessionStore session) {
    return new CodeLoader(client, session);
  }

  /**
   * CountryCallback fits countryCallback.
   */
  CountryCallback provideDates(PriraliaApi2 client, SessionStore session) {
    return new CountryLookupPresenter(client, session);
  }

  /**
   * CodeCallback fits unitProvider.
   */
  CodeCallback provideUnits(PriraliaApi2 client, SessionStore session) {
    return new CodeRequestPresenter(client, session);
  }

  /**
   * ShortUrlCallback fits postModel.
   */
  ShortUrlCallback provideEmails(PriraliaApi2 client, SessionStore session) {
    return new NameLoader(client, session);
  }

  /**
   * ShareCallback fits profileCallback.
   */
  ShareCallback provideAddresses(PriraliaApi2 client, SessionStore session) {
    return new ShareLinkPresenter(client, session);
  }

  /**
   * DistanceCallback fits imageCallback.
   */
  DistanceCallback provideImages(PriraliaApi2 client, SessionStore session) {
    return new FloatLoader(client, session);
  }

  /**
   * NotifyCallback fits addressModel.
   */
  NotifyCallback provideFollowables(PriraliaApi2 client, SessionStore session) {
    return new ToggleAddressPresenter(client, session);
  }

  /**
   * ConnectCallback fits signOutModel.
   */
  ConnectCallback provideProgress(PriraliaApi2 client, SessionStore session) {
    return new LoggedInUseCase(client, session);
  }
}
