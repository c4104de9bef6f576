/*
 * Runs Google sign-in and turns the account into a stored backend session. A GoogleApiClient built
 * in the constructor launches the sign-in intent; the returned result goes through an Rx chain
 * that logs in with the provider id and saves the token. A separate chain, started through
 * loginWithToken, registers or updates the user from the same account data. The chains share the
 * userInfo field, which extractGoogleUser fills and which the later steps read, so sign-in must
 * run first.
 */
package com.priralia.domain.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.callbacks.GoogleLoginCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports a Boolean result through the base class's onResult and onError.
 */
public class GoogleLoginUseCase extends SubscriptionUseCase<Boolean> implements GoogleLoginCallback {

  /**
   * connectionCallbacks is already set when buildClient runs here, because field initializers run
   * before the constructor body.
   */
  public GoogleLoginUseCase(
      Activity activity,
      PriraliaApi2 api,
      SessionStore session,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    this.activity = activity;
    this.api = api;
    this.session = session;
    this.connectionFailedListener = connectionFailedListener;
    buildClient();
  }

  /**
   * The activity must be a FragmentActivity for enableAutoManage, or the cast throws. The options
   * request the user's e-mail.
   */
  public void buildClient() {
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail().build();
    googleClient = new GoogleApiClient.Builder(activity)
        .enableAutoManage((FragmentActivity) activity, connectionFailedListener)
        .addConnectionCallbacks(connectionCallbacks)
        .addApi(Auth.GOOGLE_SIGN_IN_API, options)
        .build();
  }

  @Override
  public void handleSignInResult(GoogleSignInResult result) {
    subscribeSignIn(result);
  }

  /**
   * Does nothing when the client is null or not yet connected. Otherwise it clears the default
   * account, logs that status and starts sign-in. The result comes back to the activity under
   * request code 9001.
   */
  @Override
  public void startGoogleLogin() {
    if (googleClient != null) {
      Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleClient);
      if (googleClient.isConnected()) {
        googleClient.clearDefaultAccountAndReconnect().setResultCallback(GoogleStatusCallback.getInstance());
        this.activity.startActivityForResult(signInIntent, 9001);
      }
    }
  }

  static void logStatus(Status status) {
    Log.i("priralia", "google status: " + status);
  }

  /**
   * Logs the connection and reconnects after a suspension.
   */
  public GoogleApiClient.ConnectionCallbacks connectionCallbacks
      = new GoogleApiClient.ConnectionCallbacks() {
    @Override
    public void onConnected(Bundle bundle) {
      Log.i("priralia", "google onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
      if (googleClient != null) {
        googleClient.connect();
      }
    }
  };

  /**
   * The earlier sign-in subscription is removed before the new chain is created and added. Work
   * runs on io and results arrive on the main thread.
   */
  private void subscribeSignIn(GoogleSignInResult result) {
    removeSubscription(signInSubscription);
    signInSubscription = Observable.defer(AccountCall.of(result))
        .map(AccountMapper.of(this))
        .map(StringLookupMapper.of(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(BooleanHandler.of(this), ThrowableHandler.of(this));
    addSubscription(signInSubscription);
  }

  static Observable toObservable(GoogleSignInResult result) {
    return Observable.just(result);
  }

  /**
   * Throws the localized sign-in error unless the result succeeded and has an account. As a side
   * effect it sets userInfo, which later steps read. The provider id comes from acct.getId(); for
   * example, "42" becomes "google_42".
   */
  String extractGoogleUser(final GoogleSignInResult result) {
    try {
      GoogleSignInAccount acct = result.getSignInAccount();
      if (result.isSuccess() && acct != null) {
        String tokenId = acct.getIdToken();
        // Logs only whether the id token exists.
        Log.i("priralia-sign", "google tokenId: " + (tokenId != null ? "[redacted]" : null));
        String displayName = acct.getEmail();
        String name = acct.getDisplayName();
        String photoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : null;
        String email = acct.getId();

        userInfo = new GoogleUserInfo(tokenId, email, photoUrl, displayName, name);
        return api.loginWithProvider("google_" + email, "google");
      } else {
        throw new RuntimeException(activity.getString(R.string.error_signin));
      }
    } catch (PriraliaException e) {
      throw e;
    }
  }

  /**
   * A null token gives false with no API call. Otherwise it needs userInfo from extractGoogleUser
   * for the photo path and returns the result of saveToken.
   */
  Boolean saveGoogleToken(final String token) {
    Boolean loggedIn = false;
    if (token != null) {
      api.updateImagePath(token, userInfo.photoUrl);
      loggedIn = session.saveToken(token);
    }
    return loggedIn;
  }

  /**
   * The earlier userInfo subscription is removed before the new one is created and added.
   */
  @Override
  public void loginWithToken(String token) {
    removeSubscription(userInfoSubscription);
    userInfoSubscription = Observable.defer(KeyedCall.of(this, token))
        .subscribe(BooleanConsumer.of(this), ThrowableConsumer.of(this));
    addSubscription(userInfoSubscription);
  }

  /**
   * Observable.just captures userInfo as it is now. The sign-up and mapping steps then run on io
   * and deliver on the main thread.
   */
  Observable buildSignUpObservable(String token) {
    return Observable.just(userInfo)
        .map(GoogleSignUpFunc.create(this, token))
        .map(UsernameMapper.of(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns null when userInfo is null. A null token registers a new user; otherwise the existing
   * user is updated.
   */
  final String signUpWithAccount(String token, GoogleUserInfo userInfo) {
    if (userInfo != null) {
      return token == null
          ?
          api.registerUser(userInfo.firstName, userInfo.lastName, userInfo.displayName, null, null, "google", "google_" + userInfo.email)
          :
          api.updateUser(token, userInfo.firstName, userInfo.lastName, userInfo.displayName, "google", "google_" + userInfo.email);
    } else {
      return null;
    }
  }

  /**
   * A null token fails with the localized sign-up error. Otherwise it updates the photo path and
   * returns the result of saveToken.
   */
  Boolean completeGoogleSignUp(String token) {
    if (token != null) {
      api.updateImagePath(token, userInfo.photoUrl);
      return session.saveToken(token);
    } else {
      throw new RuntimeException(activity.getString(R.string.error_signUp));
    }
  }

  @Override
  public void dispose() {
    EventBus.unregister(this);
    super.dispose();
  }

  /**
   * Account values copied out of the sign-in result; firstName and lastName come from splitting
   * the full name on single spaces.
   */
  class GoogleUserInfo {
    private String tokenId;
    private String email;
    private String photoUrl;
    private String displayName;
    private String firstName;
    private String lastName;

    GoogleUserInfo(String tokenId,
                          String email,
                          String photoUrl,
                          String displayName,
                          String fullName) {
      this.tokenId = tokenId;
      this.email = email;
      this.photoUrl = photoUrl;
      this.displayName = displayName;
      // For example, "Ana Maria Lopez" gives firstName "Ana" and lastName "Maria"; "Ana" gives
      // lastName "". A null name leaves both fields null.
      if (fullName != null) {
        String[] names = fullName.split(" ");
        this.firstName = names[0];
        this.lastName = names.length > 1 ? names[1] : "";
      }
    }
  }

  /**
   * Set by extractGoogleUser and read by the sign-up and token steps.
   */
  private GoogleUserInfo userInfo;
  private Activity activity;
  private PriraliaApi2 api;
  private SessionStore session;
  private Subscription signInSubscription;
  private Subscription userInfoSubscription;
  private GoogleApiClient googleClient;
  private GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
}
