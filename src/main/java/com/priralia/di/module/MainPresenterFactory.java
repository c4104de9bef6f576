package com.priralia.di.module;

public final class MainPresenterFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<com.priralia.domain.callbacks.PinListLoader> pinListLoader;

  private final javax.a.a_2<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader;

  private final javax.a.a_2<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase;

  private final javax.a.a_2<com.priralia.domain.callbacks.ProfileCallback> profileCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.TokenCallback> tokenCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.TranslateCallback> translateCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.CountryCallback> countryCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.CodeCallback> codeCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.ShareCallback> shareCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.DistanceCallback> distanceCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.NotifyCallback> notifyCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.ConnectCallback> connectCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.LogoutCallback> logoutCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.VoteCallback> voteCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.RatingCallback> ratingCallback;

  private final javax.a.a_2<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback;

  private final javax.a.a_2<Boolean> enabledFlag;

  public MainPresenterFactory(
      ProfileModule module,
      javax.a.a_2<com.priralia.domain.callbacks.PinListLoader> pinListLoader,
      javax.a.a_2<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader,
      javax.a.a_2<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase,
      javax.a.a_2<com.priralia.domain.callbacks.ProfileCallback> profileCallback,
      javax.a.a_2<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback,
      javax.a.a_2<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback,
      javax.a.a_2<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback,
      javax.a.a_2<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback,
      javax.a.a_2<com.priralia.domain.callbacks.TokenCallback> tokenCallback,
      javax.a.a_2<com.priralia.domain.callbacks.TranslateCallback> translateCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback,
      javax.a.a_2<com.priralia.domain.callbacks.CountryCallback> countryCallback,
      javax.a.a_2<com.priralia.domain.callbacks.CodeCallback> codeCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ShareCallback> shareCallback,
      javax.a.a_2<com.priralia.domain.callbacks.DistanceCallback> distanceCallback,
      javax.a.a_2<com.priralia.domain.callbacks.NotifyCallback> notifyCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ConnectCallback> connectCallback,
      javax.a.a_2<com.priralia.domain.callbacks.LogoutCallback> logoutCallback,
      javax.a.a_2<com.priralia.domain.callbacks.VoteCallback> voteCallback,
      javax.a.a_2<com.priralia.domain.callbacks.RatingCallback> ratingCallback,
      javax.a.a_2<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback,
      javax.a.a_2<Boolean> enabledFlag) {
    assert module != null;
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
  public Object b() {
    return provideMainPresenter();
  }

  public com.priralia.mvp.view.ProfileView provideMainPresenter() {
    return a.a.c_2.a(
        module.createPresenter(
            pinListLoader.b(),
            userDetailsLoader.b(),
            placesSearchUseCase.b(),
            profileCallback.b(),
            profileCallback.b(),
            nearbyCallback.b(),
            fileUploadCallback.b(),
            emailCheckCallback.b(),
            geocodeCallback.b(),
            tokenCallback.b(),
            translateCallback.b(),
            imageUrlCallback.b(),
            countryCallback.b(),
            codeCallback.b(),
            shortUrlCallback.b(),
            shareCallback.b(),
            distanceCallback.b(),
            notifyCallback.b(),
            connectCallback.b(),
            logoutCallback.b(),
            voteCallback.b(),
            ratingCallback.b(),
            sessionCheckCallback.b(),
            enabledFlag.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.mvp.view.ProfileView> create(
      ProfileModule module,
      javax.a.a_2<com.priralia.domain.callbacks.PinListLoader> pinListLoader,
      javax.a.a_2<com.priralia.domain.callbacks.UserDetailsLoader> userDetailsLoader,
      javax.a.a_2<com.priralia.domain.callbacks.PlacesSearchUseCase> placesSearchUseCase,
      javax.a.a_2<com.priralia.domain.callbacks.ProfileCallback> profileCallback,
      javax.a.a_2<com.priralia.domain.callbacks.NearbyCallback> nearbyCallback,
      javax.a.a_2<com.priralia.domain.callbacks.FileUploadCallback> fileUploadCallback,
      javax.a.a_2<com.priralia.domain.callbacks.EmailCheckCallback> emailCheckCallback,
      javax.a.a_2<com.priralia.domain.callbacks.GeocodeCallback> geocodeCallback,
      javax.a.a_2<com.priralia.domain.callbacks.TokenCallback> tokenCallback,
      javax.a.a_2<com.priralia.domain.callbacks.TranslateCallback> translateCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ImageUrlCallback> imageUrlCallback,
      javax.a.a_2<com.priralia.domain.callbacks.CountryCallback> countryCallback,
      javax.a.a_2<com.priralia.domain.callbacks.CodeCallback> codeCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ShortUrlCallback> shortUrlCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ShareCallback> shareCallback,
      javax.a.a_2<com.priralia.domain.callbacks.DistanceCallback> distanceCallback,
      javax.a.a_2<com.priralia.domain.callbacks.NotifyCallback> notifyCallback,
      javax.a.a_2<com.priralia.domain.callbacks.ConnectCallback> connectCallback,
      javax.a.a_2<com.priralia.domain.callbacks.LogoutCallback> logoutCallback,
      javax.a.a_2<com.priralia.domain.callbacks.VoteCallback> voteCallback,
      javax.a.a_2<com.priralia.domain.callbacks.RatingCallback> ratingCallback,
      javax.a.a_2<com.priralia.domain.callbacks.SessionCheckCallback> sessionCheckCallback,
      javax.a.a_2<Boolean> enabledFlag) {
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
