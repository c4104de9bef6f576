/*
 * Assembles a ProfileView by calling the module's createPresenter with twenty-four arguments taken
 * from twenty-three providers: twenty-two domain callbacks and loaders, plus a Boolean flag passed
 * last. The constructor and create() take the module and these providers in one fixed order and
 * just store them, so nothing is resolved until get() or provideMainPresenter() runs. Each such
 * call reads every provider again in argument order, hands the values to createPresenter, and
 * rejects a null presenter with NullPointerException.
 */
package com.priralia.di.module;

public final class MainPresenterFactory implements dagger.internal.Factory {
  /**
   * The module instance whose createPresenter does the actual construction; this factory adds only
   * provider lookup and the null check.
   */
  private final ProfileModule module;

  /**
   * Each provider field below feeds createPresenter in the order it is declared, and the
   * constructor and create() use that same order.
   */
  private final javax.inject.Provider<com.priralia.domain.callbacks.PinListLoader> pinListLoader;

  private final javax.inject.Provider<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader;

  private final javax.inject.Provider<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase;

  /**
   * Read twice per provideMainPresenter() call, once for each of two consecutive createPresenter
   * parameters.
   */
  private final javax.inject.Provider<com.priralia.domain.callbacks.ProfileCallback> profileCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.TokenCallback> tokenCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.TranslateCallback> translateCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.CountryCallback> countryCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.CodeCallback> codeCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.ShareCallback> shareCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.DistanceCallback> distanceCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.NotifyCallback> notifyCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.ConnectCallback> connectCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.LogoutCallback> logoutCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.VoteCallback> voteCallback;

  private final javax.inject.Provider<com.priralia.domain.callbacks.RatingCallback> ratingCallback;

  /**
   * Last of the callback providers; enabledFlag below is the only non-callback input and goes in
   * as the final argument.
   */
  private final javax.inject.Provider<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback;

  /**
   * Boxed Boolean provider resolved on each call; its value is handed to createPresenter
   * unchanged.
   */
  private final javax.inject.Provider<Boolean> enabledFlag;

  /**
   * Takes the module and twenty-three providers. Every provider has a different element type and
   * Java generics are invariant, so a swapped pair of arguments here or in create() fails to
   * compile instead of wiring the wrong dependency.
   */
  public MainPresenterFactory(
      ProfileModule module,
      javax.inject.Provider<com.priralia.domain.callbacks.PinListLoader> pinListLoader,
      javax.inject.Provider<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader,
      javax.inject.Provider<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase,
      javax.inject.Provider<com.priralia.domain.callbacks.ProfileCallback> profileCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.TokenCallback> tokenCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.TranslateCallback> translateCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.CountryCallback> countryCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.CodeCallback> codeCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ShareCallback> shareCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.DistanceCallback> distanceCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.NotifyCallback> notifyCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ConnectCallback> connectCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.LogoutCallback> logoutCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.VoteCallback> voteCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.RatingCallback> ratingCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback,
      javax.inject.Provider<Boolean> enabledFlag) {
    // These asserts run only with -ea; in a normal run a null provider is stored and shows up only
    // as a NullPointerException when provideMainPresenter() calls its get().
    assert module != null;
    // All fields are final and set once here, so the stored references never change after
    // construction.
    this.module = module;
    assert pinListLoader != null;
    this.pinListLoader = pinListLoader;
    assert userDetailsLoader != null;
    this.userDetailsLoader = userDetailsLoader;
    assert placesSearchUseCase != null;
    this.placesSearchUseCase = placesSearchUseCase;
    assert profileCallback != null;
    this.profileCallback = profileCallback;
    assert nearbyCallback != null;
    this.nearbyCallback = nearbyCallback;
    assert fileUploadCallback != null;
    this.fileUploadCallback = fileUploadCallback;
    assert emailCheckCallback != null;
    this.emailCheckCallback = emailCheckCallback;
    assert geocodeCallback != null;
    this.geocodeCallback = geocodeCallback;
    assert tokenCallback != null;
    this.tokenCallback = tokenCallback;
    assert translateCallback != null;
    this.translateCallback = translateCallback;
    assert imageUrlCallback != null;
    this.imageUrlCallback = imageUrlCallback;
    assert countryCallback != null;
    this.countryCallback = countryCallback;
    assert codeCallback != null;
    this.codeCallback = codeCallback;
    assert shortUrlCallback != null;
    this.shortUrlCallback = shortUrlCallback;
    assert shareCallback != null;
    this.shareCallback = shareCallback;
    assert distanceCallback != null;
    this.distanceCallback = distanceCallback;
    assert notifyCallback != null;
    this.notifyCallback = notifyCallback;
    assert connectCallback != null;
    this.connectCallback = connectCallback;
    assert logoutCallback != null;
    this.logoutCallback = logoutCallback;
    assert voteCallback != null;
    this.voteCallback = voteCallback;
    assert ratingCallback != null;
    this.ratingCallback = ratingCallback;
    assert sessionCheckCallback != null;
    this.sessionCheckCallback = sessionCheckCallback;
    assert enabledFlag != null;
    this.enabledFlag = enabledFlag;
  }

  @Override
  public Object get() {
    // Returns the presenter through the untyped Factory get(); callers holding the typed Factory
    // from create() receive it as a ProfileView.
    return provideMainPresenter();
  }

  /**
   * This factory keeps no reference to a built presenter, so any reuse of one instance must come
   * from scoping applied outside this class.
   */
  public com.priralia.mvp.view.ProfileView provideMainPresenter() {
    // Evaluation is strictly left to right, so pinListLoader is resolved first and enabledFlag
    // last; if any provider throws, the later ones are never asked and createPresenter is not
    // called. profileCallback.get() is called once for each of its two slots, so the fourth and
    // fifth parameters receive what two consecutive calls to that provider return. They are one
    // shared object only if that provider hands back the same instance.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(
            pinListLoader.get(),
            userDetailsLoader.get(),
            placesSearchUseCase.get(),
            profileCallback.get(),
            profileCallback.get(),
            nearbyCallback.get(),
            fileUploadCallback.get(),
            emailCheckCallback.get(),
            geocodeCallback.get(),
            tokenCallback.get(),
            translateCallback.get(),
            imageUrlCallback.get(),
            countryCallback.get(),
            codeCallback.get(),
            shortUrlCallback.get(),
            shareCallback.get(),
            distanceCallback.get(),
            notifyCallback.get(),
            connectCallback.get(),
            logoutCallback.get(),
            voteCallback.get(),
            ratingCallback.get(),
            sessionCheckCallback.get(),
            enabledFlag.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for building this factory. It forwards all twenty-four arguments, in the
   * same order, to the constructor and does nothing else.
   */
  public static dagger.internal.Factory<com.priralia.mvp.view.ProfileView> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.domain.callbacks.PinListLoader> pinListLoader,
      javax.inject.Provider<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader,
      javax.inject.Provider<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase,
      javax.inject.Provider<com.priralia.domain.callbacks.ProfileCallback> profileCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.TokenCallback> tokenCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.TranslateCallback> translateCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.CountryCallback> countryCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.CodeCallback> codeCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ShareCallback> shareCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.DistanceCallback> distanceCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.NotifyCallback> notifyCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.ConnectCallback> connectCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.LogoutCallback> logoutCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.VoteCallback> voteCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.RatingCallback> ratingCallback,
      javax.inject.Provider<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback,
      javax.inject.Provider<Boolean> enabledFlag) {
    // A new factory is made on every create() call; no instance is shared or cached here.
    return new MainPresenterFactory(
        module,
        pinListLoader,
        userDetailsLoader,
        placesSearchUseCase,
        profileCallback,
        nearbyCallback,
        fileUploadCallback,
        emailCheckCallback,
        geocodeCallback,
        tokenCallback,
        translateCallback,
        imageUrlCallback,
        countryCallback,
        codeCallback,
        shortUrlCallback,
        shareCallback,
        distanceCallback,
        notifyCallback,
        connectCallback,
        logoutCallback,
        voteCallback,
        ratingCallback,
        sessionCheckCallback,
        enabledFlag);
  }
}
