/*
 * Runs a Facebook login and turns its result into a stored backend session. A login callback and
 * an event-bus hook feed activity results into the SDK's callback manager; on success the access
 * token is kept and an Rx chain fetches the profile, logs in with the Facebook id and saves the
 * token and picture. A second chain, started through login, registers or updates the user from the
 * same cached profile. The two chains share the access token, the cached profile JSON and the
 * Facebook id, so the login chain must run before the sign-up chain.
 */
package com.priralia.domain.tasks;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ActivityResultEvent;
import com.priralia.domain.callbacks.SessionCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import java.util.Arrays;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports a Boolean result through the base class's onResult and onError, which the Rx chains' end
 * callbacks call.
 */
public class FacebookLoginUseCase extends SubscriptionUseCase<Boolean> implements SessionCallback {

  /**
   * One callback manager per instance; it receives the activity results forwarded by
   * onActivityResult.
   */
  public FacebookLoginUseCase(Activity activity, SessionStore session, PriraliaApi2 api) {
    this.activity = activity;
    this.api = api;
    this.session = session;
    callbackManager = CallbackManager.Factory.create();
  }

  /**
   * Starts a fresh login rather than only logging out: it hooks the event bus, initializes the
   * SDK, registers the login callback and then triggers the login.
   */
  @Override
  public void logout() {
    // Registration lets onActivityResult receive events; dispose unregisters it.
    EventBus.register(this);

    // The SDK is initialized before LoginManager is used in the next steps.
    FacebookSdk.sdkInitialize(activity.getApplicationContext());
    // The callback has to be registered before the login starts, or the result would reach no
    // handler.
    LoginManager.getInstance().registerCallback(callbackManager, getLoginCallback());

    logInWithPermissions();
  }

  /**
   * Clears the session, logs out of Facebook and starts a new login
   * asking for the profile, e-mail and friends permissions.
   */
  private void logInWithPermissions() {
    session.clearSession();
    LoginManager.getInstance().logOut();
    LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile", "email", "user_friends"}));
  }

  /**
   * Forwards each activity result from the bus to the callback manager, which hands a login result
   * to the registered FacebookCallback.
   */
  @org.greenrobot.eventbus.Subscribe
  public void onActivityResult(ActivityResultEvent event) {
    callbackManager.onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
  }

  /**
   * Builds the callback lazily and reuses it, so repeated calls register the same object.
   */
  private FacebookCallback<LoginResult> getLoginCallback() {
    if (loginCallback == null) {
      loginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
          // The access token is stored before subscribing because fetchProfile and fetchPictureUrl
          // read it on the io thread.
          token = loginResult.getAccessToken();
          subscribeProfile();
        }

        @Override
        public void onCancel() {
          // A cancelled login is reported as an error with no message.
          FacebookLoginUseCase.this.onError(new RuntimeException());
        }

        @Override
        public void onError(FacebookException e) {
          FacebookLoginUseCase.this.onError(e);
        }
      };
    }
    return loginCallback;
  }

  @Override
  public void dispose() {
    EventBus.unregister(this);
    super.dispose();
  }

  /**
   * The earlier login subscription is removed before the new one is created and added, so the base
   * class keeps track of the current chain.
   */
  private void subscribeProfile() {
    removeSubscription(loginSubscription);
    // Flow: deferred profile JSON, then backend token from registerFacebookUser, then Boolean from
    // signInWithToken. The blocking work runs on the io scheduler and results arrive on the main
    // thread.
    loginSubscription = Observable.defer(ProfileSourceFunc.create(this))
        .map(FacebookIdFunc.create(this))
        .map(FacebookSignInFunc.create(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FacebookSuccessAction.create(this), FacebookErrorHandler.create(this));

    addSubscription(loginSubscription);
  }

  /**
   * Observable.just evaluates fetchProfile immediately. Calling this from inside defer moves that
   * blocking request to subscription time, on the io thread.
   */
  final Observable profileObservable() {
    return Observable.just(fetchProfile());
  }

  /**
   * Side effect: it stores facebookId, which fetchPictureUrl and signUpFacebookUser read later.
   */
  String registerFacebookUser(final JSONObject json) {
    try {
      facebookId = json.getString("id");
      // For example, id "123" becomes "facebook_123".
      String userId = "facebook_" + facebookId;
      String token = api.loginWithProvider(userId, "facebook");
      return token;
    } catch (PriraliaException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException();
    }
  }

  /**
   * A null token gives false without touching the session. Otherwise the token is saved before the
   * picture update, so it stays saved even if that update throws. The result is true only when
   * updateImagePath returns a non-null value.
   */
  final Boolean signInWithToken(final String token) {
    if (token != null) {
      session.saveToken(token);
      String image = fetchPictureUrl();
      Object avatar = api.updateImagePath(token, image);
      return avatar != null;
    }

    return false;
  }

  /**
   * Builds the sign-up chain from the cached profile. The given token selects between registering
   * and updating the user in signUpFacebookUser.
   */
  @Override
  public void login(final String fbToken) {
    removeSubscription(profileSubscription);
    // Flow: profile JSON, then backend token from signUpFacebookUser, then Boolean from
    // completeSignUp. It runs on io and delivers on the main thread.
    profileSubscription = Observable.defer(EmailSourceFunc.create(this))
        .map(FacebookSignUpFunc.create(this, fbToken))
        .map(FacebookRegisterFunc.create(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FacebookSuccessHandler.create(this), FacebookErrorAction.create(this));
    addSubscription(profileSubscription);
  }

  final Observable emailObservable() {
    return Observable.just(fetchProfile());
  }

  /**
   * Reads email, first_name and last_name from the profile; if any is missing, a RuntimeException
   * is thrown. It uses facebookId set earlier by registerFacebookUser.
   */
  final String signUpFacebookUser(final String token, final JSONObject json) {
    try {
      String email = json.getString("email");
      String firstName = json.getString("first_name");
      String lastName = json.getString("last_name");
      // A null token registers a new user; otherwise the existing user is updated.
      return token == null
          ?
          api.registerUser(firstName, lastName, email, null, null, "facebook", "facebook_" + facebookId)
          :
          api.updateUser(token, firstName, lastName, email, "facebook", "facebook_" + facebookId);
    } catch (PriraliaException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException();
    }
  }

  /**
   * A null token fails with the localized sign-up error. Otherwise the picture path is updated,
   * its return value is ignored, and the result of saveToken is returned.
   */
  Boolean completeSignUp(String token) {
    if (token == null) {
      throw new RuntimeException(activity.getString(R.string.error_signUp));
    }
    String image = this.fetchPictureUrl();
    api.updateImagePath(token, image);
    return session.saveToken(token);
  }

  /**
   * Returns the profile picture URL, or null on any failure, because every exception is swallowed.
   * It needs token and facebookId to be set.
   */
  private String fetchPictureUrl() {
    String url = null;
    try {
      final Bundle params = new Bundle();
      params.putInt("height", 500);
      params.putInt("width", 500);
      // With redirect set to false, the picture endpoint returns JSON holding the URL instead of
      // redirecting to the image.
      params.putBoolean("redirect", false);

      final GraphRequest request = new GraphRequest(
          this.token,
          "/" + this.facebookId + "/picture",
          params,
          HttpMethod.GET
      );
      final GraphResponse response = request.executeAndWait();
      // The expected shape is {"data":{"url":...}}.
      final JSONObject data = response.getJSONObject().getJSONObject("data");
      url = data.getString("url");
    } catch (Exception e) {
      // the picture is optional; null is returned instead
    }
    return url;
  }

  /**
   * Blocks on a Graph /me request the first time it succeeds, then returns the cached JSON.
   */
  private JSONObject fetchProfile() {
    // profileJson is assigned only here and never cleared, so later chains on the same instance
    // reuse the first profile. A null response leaves the cache empty, and the next call requests
    // again.
    if (profileJson == null) {
      final GraphRequest request = GraphRequest.newMeRequest(token, ProfileCallback.getInstance());
      Bundle parameters = new Bundle();
      parameters.putString("fields", "email,first_name,last_name,id,birthday");
      request.setParameters(parameters);
      GraphResponse response = request.executeAndWait();
      profileJson = response.getJSONObject();
    }
    return profileJson;
  }

  static void handleProfileResponse(JSONObject object, GraphResponse response) {
  }

  private FacebookCallback<LoginResult> loginCallback;

  /**
   * Cached profile shared by both chains.
   */
  private JSONObject profileJson;
  private Subscription loginSubscription;
  private Subscription profileSubscription;
  private PriraliaApi2 api;
  private SessionStore session;
  private CallbackManager callbackManager;
  private Activity activity;
  /**
   * Facebook access token set in onSuccess.
   */
  private AccessToken token;
  /**
   * Set by registerFacebookUser.
   */
  private String facebookId;
}
