/*
 * Drives a profile screen: start connects and loads the user details, and loaded results then
 * trigger further requests, from pins to profile data to nearby places or a places search. The use
 * cases report back through callback objects that the constructor registers and that call this
 * presenter's package-private handlers, which update the SearchView. Most setters show a progress
 * message and forward the value to one use case; rating and visibility edits are refused while the
 * static activated flag is false. Many methods read currentUser, so onUserLoaded must have run
 * before them.
 */
package com.priralia.mvp.presenters;

import android.app.Activity;
import android.util.Log;

import com.priralia.R;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.CodeCallback;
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
import com.priralia.helpers.Intents;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.SearchView;
import com.priralia.mvp.view.ProfileView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.sdk.util.DateFormatter;
import com.priralia.sdk.model.User;

import java.io.File;
import java.util.List;

import org.joda.time.DateTime;

public class ProfilePresenter extends BasePresenter<SearchView> implements ProfileView {

  private PinListLoader pinListLoader;
  private UserDetailsLoader userDetailsLoader;
  private NearbyCallback nearbyCallback;
  private PlacesSearchUseCase placesSearchUseCase;

  /**
   * Used with the flag false, after photos are appended in showPhotos or after a photo error in
   * onPhotosError.
   */
  private ProfileCallback profileLoader;
  /**
   * Second ProfileCallback, used with the flag true by onAvatarChanged and onBlockError; its
   * errors reach onIgnoredError and show nothing.
   */
  private ProfileCallback refreshProfileLoader;
  private EmailCheckCallback emailChecker;
  private FileUploadCallback fileUploader;
  private GeocodeCallback geocoder;
  private DistanceCallback distanceCalculator;
  private TokenCallback tokenRequester;
  private TranslateCallback translator;
  private ImageUrlCallback imageUrlResolver;
  private CountryCallback countryLookup;

  private CodeCallback codeRequester;
  private ShareCallback shareLinker;
  private ShortUrlCallback urlShortener;
  private NotifyCallback notifier;

  private ConnectCallback connector;
  private LogoutCallback logout;

  private VoteCallback voteCaster;
  private RatingCallback rater;

  private SessionCheckCallback sessionChecker;

  /**
   * Null until onUserLoaded sets it; methods that read its id throw NullPointerException before
   * then, and showProfile overwrites its business flag and name.
   */
  private User currentUser;

  /**
   * Read only by start, to clear the result list for one's own profile.
   */
  private boolean isOwnProfile;

  /**
   * Static, so one value is shared by all ProfilePresenter instances; each constructor resets it
   * to false, and setActivated writes the connector's result into it. setRating and setVisible
   * refuse to run while it is false.
   */
  public static boolean activated;

  /**
   * Last count passed to setCount, 0 until then; a non-zero value turns on the messages in
   * onBlockToggled and onBlockedUserError.
   */
  private int blockState;

  public ProfilePresenter(SearchView view, boolean isOwnProfile,
                          PinListLoader pinListLoader, UserDetailsLoader userDetailsLoader,
                          NearbyCallback nearbyCallback, PlacesSearchUseCase placesSearchUseCase,
                          ProfileCallback useCaseProfile, ProfileCallback useCaseProfileReset,
                          EmailCheckCallback emailChecker, FileUploadCallback fileUploader,
                          GeocodeCallback geocoder, TokenCallback tokenRequester,
                          TranslateCallback translator, ImageUrlCallback imageUrlResolver,
                          CountryCallback countryLookup, CodeCallback codeRequester,
                          ShortUrlCallback urlShortener, ShareCallback shareLinker,
                          DistanceCallback calculateDistanceUseCase, NotifyCallback notifier,
                          ConnectCallback connector, LogoutCallback logout,
                          VoteCallback voteCaster, RatingCallback rater,
                          SessionCheckCallback sessionChecker) {
    super(view);

    // Because the flag is static, this reset also affects any other live instance.
    activated = false;

    this.pinListLoader = pinListLoader;
    this.userDetailsLoader = userDetailsLoader;
    this.nearbyCallback = nearbyCallback;
    this.placesSearchUseCase = placesSearchUseCase;
    this.profileLoader = useCaseProfile;
    this.refreshProfileLoader = useCaseProfileReset;
    this.emailChecker = emailChecker;
    this.fileUploader = fileUploader;
    this.geocoder = geocoder;
    this.tokenRequester = tokenRequester;
    this.translator = translator;
    this.imageUrlResolver = imageUrlResolver;
    this.countryLookup = countryLookup;
    this.codeRequester = codeRequester;
    this.urlShortener = urlShortener;
    this.shareLinker = shareLinker;
    this.distanceCalculator = calculateDistanceUseCase;
    this.notifier = notifier;
    this.connector = connector;
    this.logout = logout;
    this.voteCaster = voteCaster;
    this.rater = rater;
    this.sessionChecker = sessionChecker;
    this.isOwnProfile = isOwnProfile;

    // Pin results go to showProfile through PhotosCallback.
    pinListLoader.setResultListener(PhotosCallback.create(this));
    pinListLoader.setErrorListener(PinListErrorCallback.create(this));

    userDetailsLoader.setResultListener(UserDetailsResultCallback.create(this));
    userDetailsLoader.setErrorListener(UserDetailsErrorCallback.create(this));

    placesSearchUseCase.setResultListener(PlacesSearchResultCallback.create(this));
    placesSearchUseCase.setErrorListener(PlacesSearchErrorCallback.create(this));

    useCaseProfile.setResultListener(AvatarChangedForwarder.create(this));
    useCaseProfileReset.setResultListener(ProfileResetResultCallback.create(this));

    useCaseProfile.setErrorListener(ProfileLoadErrorForwarder.create(this));
    // PhotosErrorCallback calls onIgnoredError, so a failed reset load is dropped without any
    // message.
    useCaseProfileReset.setErrorListener(PhotosErrorCallback.create(this));

    // Nearby results reach showFollowers and nearby errors reach onFollowError; both end in a
    // places search, so the search runs whether the nearby load succeeds or fails.
    nearbyCallback.setResultListener(FollowersCallback.create(this));
    nearbyCallback.setErrorListener(FollowersErrorCallback.create(this));

    // No error listener is set for the connector here; within this class activated changes only
    // through setActivated.
    connector.setResultListener(ActivatedCallback.create(this));

    // Logout results go to onAccountClosed and errors to onCloseAccountError, so a false result
    // and a failure show the same message.
    logout.setResultListener(BlockCallback.create(this));
    logout.setErrorListener(BlockErrorCallback2.create(this));

    // Both the vote result and the vote error handlers check blockState before showing a message.
    voteCaster.setResultListener(BlockToggleCallback.create(this));
    voteCaster.setErrorListener(BlockedUserErrorCallback.create(this));

    rater.setResultListener(RaterResultCallback.create(this));
    rater.setErrorListener(RaterErrorCallback.create(this));

    emailChecker.setResultListener(EmailCheckResultCallback.create(this));
    fileUploader.setResultListener(FileUploadResultCallback.create(this));
    fileUploader.setErrorListener(FileUploadErrorCallback.create(this));
    geocoder.setResultListener(GeocodeResultCallback.create(this));
    geocoder.setErrorListener(GeocodeErrorCallback.create(this));
    tokenRequester.setResultListener(TokenResultCallback.create(this));
    tokenRequester.setErrorListener(TokenErrorCallback.create(this));
    calculateDistanceUseCase.setResultListener(DistanceResultCallback.create(this));
    calculateDistanceUseCase.setErrorListener(DistanceErrorCallback.create(this));
    translator.setResultListener(TranslateResultCallback.create(this));
    translator.setErrorListener(TranslateErrorCallback.create(this));
    imageUrlResolver.setResultListener(ImageUrlResultCallback.create(this));
    imageUrlResolver.setErrorListener(ImageUrlErrorCallback.create(this));
    countryLookup.setResultListener(CountryResultCallback.create(this));
    countryLookup.setErrorListener(CountryErrorCallback.create(this));
    codeRequester.setResultListener(CodeResultCallback.create(this));
    codeRequester.setErrorListener(CodeErrorCallback.create(this));
    urlShortener.setResultListener(ShortUrlResultCallback.create(this));
    urlShortener.setErrorListener(ShortUrlErrorCallback.create(this));
    shareLinker.setResultListener(ShareResultCallback.create(this));
    shareLinker.setErrorListener(ShareErrorCallback.create(this));
    calculateDistanceUseCase.setErrorListener(SecondDistanceErrorCallback.create(this));
    notifier.setResultListener(NotifyResultCallback.create(this));
    notifier.setErrorListener(NotifyErrorCallback.create(this));
  }

  @Override
  public void start() {
    super.start();
    // Shows progress, then starts the connector, whose result sets activated, and the user details
    // load.
    view.showProgress(R.string.progress_getProfile);

    connector.connect();
    userDetailsLoader.loadUserDetails();
    // For one's own profile the result list is cleared after both requests have been started.
    if (isOwnProfile)
      view.clearResults();
  }

  @Override
  public void setPhoto(File photo) {
    // A null file is rejected with error_photo and nothing is uploaded.
    if (photo != null) {
      view.showProgress(R.string.progress_updateAvatar);
      fileUploader.uploadFile(photo);
    } else
      view.setState(R.string.error_photo);
  }

  @Override
  public void setName(String name) {
    view.showProgress(R.string.progress_updateName);
    // The name goes to the geocoder as the address text.
    geocoder.geocodeAddress(name);
  }

  @Override
  public void setRating(float rating) {
    // Guarded by activated: while it is false the view shows error_notActivated and no request is
    // made; otherwise the rating and the current user id go to calculateDistance.
    if (activated) {
      view.showProgress(R.string.progress_updateRating);
      distanceCalculator.calculateDistance(rating, currentUser.getId());
    } else
      view.setState(R.string.error_notActivated);
  }

  @Override
  public void setBio(String bio) {
    view.showProgress(R.string.progress_updateStatus);
    translator.translateText(bio);
  }

  @Override
  public void setLocation(String location) {
    view.showProgress(R.string.progress_update);
    imageUrlResolver.resolveImageUrl(location);
  }

  @Override
  public void setPhone(String phone) {
    view.showProgress(R.string.progress_updateDistanceUnits);
    countryLookup.lookupCountry(phone);
  }

  @Override
  public void setEmail(String email) {
    view.showProgress(R.string.progress_updatePhoneNumber);
    urlShortener.shortenUrl(email);
  }

  @Override
  public void setWebsite(String website) {
    view.showProgress(R.string.progress_updateContactName);
    codeRequester.requestCode(website);
  }

  @Override
  public void setBirthday(DateTime birthday) {
    view.showProgress(R.string.progress_updateDateOfBirth);
    // The date is formatted by DateFormatter with the flag false before it is handed to shareLink.
    shareLinker.shareLink(DateFormatter.format(birthday, false));
  }

  @Override
  public void setTitle(String title) {
    view.showProgress(R.string.progress_updateAbout);
    tokenRequester.requestToken(title);
  }

  @Override
  public void setVisible(boolean visible) {
    // Same guard as setRating; when activated, the flag and the current user id go to
    // setNotification.
    if (activated) {
      view.showProgress(R.string.progress_update);
      notifier.setNotification(visible, currentUser.getId());
    } else
      view.setState(R.string.error_notActivated);
  }

  @Override
  public void clearFields() {
    // Starts logout; the outcome arrives in onAccountClosed or onCloseAccountError.
    logout.logoutUser();
  }

  @Override
  public void setCount(int count) {
    // blockState is stored before the vote is cast, so a result delivered during castVote already
    // sees the new count; with count 0 the result only updates the enabled state and shows no
    // message.
    blockState = count;
    voteCaster.castVote(currentUser.getId(), count);
  }

  @Override
  public void setPosition(int position) {
    // Rates using the current user id and the given position.
    rater.ratePin(currentUser.getId(), position);
  }

  @Override
  public void attachActivity(Activity parent) {
    // Opens the address list for the current user through Intents, with the given activity as the
    // parent.
    Intents.openAddressList(parent, currentUser.getId());
  }

  @Override
  public void showDatePicker() {
    // Passes the current user's id, name, image and business flag to view.showSearch; the name and
    // flag may have been updated by showProfile.
    view.showSearch(currentUser.getId(), currentUser.getName(),
        currentUser.getImage(), currentUser.isBusiness());
  }

  void setActivated(Boolean activated) {
    // Writes the static flag, so every instance sees the value; a null argument throws on
    // unboxing.
    ProfilePresenter.activated = activated;
  }

  void onGalleryLoaded(List<ViewModel> photos) {
    showPhotos(photos);
  }

  void onRatingUpdated(Float rating) {
    // The Float is unboxed into finishRating, so a null value throws.
    finishRating(rating);
  }

  private void showPhotos(List<ViewModel> photos) {
    // Appends the photos, then loads the profile through profileLoader with the flag false.
    view.appendResults(photos);
    profileLoader.loadProfile(currentUser.getId(), false);
  }

  void showProfile(List<ViewModel> result) {
    view.showLoading();

    // Only the first ImageViewModel in the list is used: its business flag and name are copied
    // into currentUser and its followed flag sets search visibility, then the loop stops; with
    // none present, currentUser keeps its values.
    for (ViewModel viewModel : result) {
      if (viewModel instanceof ImageViewModel) {
        ImageViewModel imageVM = (ImageViewModel) viewModel;
        currentUser.setBusiness(imageVM.isBusiness());
        currentUser.setName(imageVM.getName());
        view.setSearchVisible(imageVM.isFollowed());
        break;
      }
    }

    view.showResults(result);

    // Reads the flag just copied: if the first ImageViewModel has isBusiness true, nearby places
    // load with a null first argument and the search follows in showFollowers; otherwise the
    // search starts at once.
    if (currentUser.isBusiness())
      nearbyCallback.loadNearby(null, currentUser.getId());
    else
      placesSearchUseCase.search(currentUser.getId());
  }

  void onUserLoaded(User result) {
    // Stores the user before anything reads it, shows the name as the query, casts a vote with
    // count 0 without changing blockState, and starts the pin load whose result reaches
    // showProfile.
    currentUser = result;
    view.setQuery(result.getName());
    voteCaster.castVote(result.getId(), 0);
    pinListLoader.loadPins();
  }

  void onAvatarChanged(ImagesViewModel result) {
    // Shows the new images, then reloads through refreshProfileLoader with the flag true.
    view.showFilter(result);
    refreshProfileLoader.loadProfile(currentUser.getId(), true);
  }

  void showAvatar(ImagesViewModel result) {
    view.updateFilter(result);
  }

  void showFollowers(List<AddressViewModel> addresses) {
    // Shows the addresses, then searches places for the current user; onFollowError runs the same
    // search without addresses.
    view.showAddresses(addresses);
    placesSearchUseCase.search(currentUser.getId());
  }

  void onAccountClosed(Boolean response) {
    // On true the session is cleared, the keyboard shown and searching turned on; on false a new
    // RuntimeException goes to onCloseAccountError, so the user sees error_closeAccount as for a
    // failure.
    if (response) {
      sessionChecker.clearSession();
      view.showKeyboard();
      view.setSearching(true);
    } else
      onCloseAccountError(new RuntimeException());
  }

  void onBlockToggled(Boolean blocked) {
    // The enabled state always follows the result; a message appears only when blockState is
    // non-zero. After setCount(1), true shows success_blockUser and false success_unblockUser; for
    // the count 0 vote from onUserLoaded with no setCount yet, nothing is shown.
    view.showLoading();
    view.setEnabled(blocked);
    if (blockState != 0) {
      if (blocked)
        view.setState(R.string.success_blockUser);
      else
        view.setState(R.string.success_unblockUser);
    }
  }

  void onReported(Boolean response) {
    // A false response shows the same error_reportedUser as onReportError.
    if (response)
      view.setState(R.string.success_reportedUser);
    else
      view.setState(R.string.error_reportedUser);
  }

  void finishUpdate(String result) {
    // This and the two finish handlers below ignore their argument and only call showLoading and
    // hideKeyboard.
    view.showLoading();
    view.hideKeyboard();
  }

  void finishBlock(boolean response) {
    view.showLoading();
    view.hideKeyboard();
  }

  private void finishRating(float result) {
    view.showLoading();
    view.hideKeyboard();
  }

  void updateHandle(String result) {
    // Passes the string on to the email check without changing view state.
    emailChecker.checkEmail(result);
  }

  void onPhotosError(Throwable error) {
    // A failed photo load still continues to the profile load with the flag false, as showPhotos
    // would after success.
    profileLoader.loadProfile(currentUser.getId(), false);
  }

  void onProfileLoadError(Throwable error) {
    view.showLoading();
    // Logs the error with its stack trace through android.util.Log before showing
    // error_getProfile.
    Log.e("DAM", "Error", error);
    view.setState(R.string.error_getProfile);
  }

  void onBlockError(Throwable error) {
    // Falls back to reloading through refreshProfileLoader with the flag true.
    refreshProfileLoader.loadProfile(currentUser.getId(), true);
  }

  /**
   * Empty body: errors routed here, such as those of the reset loader, show no message.
   */
  void onIgnoredError(Throwable error) {}

  void onFollowError(Throwable error) {
    placesSearchUseCase.search(currentUser.getId());
  }

  void onUpdateError(Throwable error) {
    view.showLoading();
    view.setState(R.string.error_updateProfile);
  }

  void onCloseAccountError(Throwable error) {
    view.setState(R.string.error_closeAccount);
  }

  void onBlockedUserError(Throwable error) {
    // Same blockState rule as onBlockToggled: failures of the count 0 vote from onUserLoaded stay
    // silent while no non-zero count has been set.
    if (blockState != 0) {
      view.setState(R.string.error_blockedUser);
    }
  }

  void onReportError(Throwable error) {
    view.setState(R.string.error_reportedUser);
  }

  @Override
  public User loadSession() {
    // Returns the field itself, null before onUserLoaded has run, and the same object that
    // showProfile updates.
    return currentUser;
  }
}
