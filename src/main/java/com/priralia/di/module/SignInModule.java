/*
 * Supplies the sign-in screen's objects to Dagger. The module is built by hand with the activity,
 * an account name, a remember-user flag and a Google connection-failure listener. Each @Provides
 * method combines those captured values with injected PriraliaApi2, SessionStore or
 * UserDetailsMapper instances and returns a concrete task behind a callback interface.
 * providePresenter is at the top: it takes all ten callback types and passes them to
 * SignInPresenter, so Dagger has to resolve the other bindings before it. Every method creates a
 * new object with new on each call, and the module keeps no state apart from its four constructor
 * values.
 */
package com.priralia.di.module;

import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.activities.SignInActivity;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DeletePinCallback;
import com.priralia.domain.callbacks.GoogleLoginCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.RegisterCallback;
import com.priralia.domain.callbacks.ResetPasswordCallback;
import com.priralia.domain.callbacks.SessionCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.tasks.EmailPasswordValidationTask;
import com.priralia.domain.tasks.FacebookLoginUseCase;
import com.priralia.domain.tasks.FcmSetupUseCase;
import com.priralia.domain.tasks.GoogleLoginUseCase;
import com.priralia.domain.tasks.ItemLoader;
import com.priralia.domain.tasks.LoggedInUseCase;
import com.priralia.domain.tasks.ProfileFlagTask;
import com.priralia.domain.tasks.RememberedTokenTask;
import com.priralia.domain.tasks.SignOutTask;
import com.priralia.domain.tasks.UserDetailsPresenter;
import com.priralia.mvp.presenters.SignInPresenter;
import com.priralia.mvp.view.SignInView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {
    /**
     * The provides methods read these values at call time. The activity goes to the presenter, the
     * Facebook task and the Google task. The account name and remember flag go only to the
     * presenter, and the listener goes only to the Google task.
     */
    private SignInActivity activity;
    private String accountName;
    private boolean rememberUser;
    private GoogleApiClient.OnConnectionFailedListener connectionCallbacks;

    public SignInModule(SignInActivity activity,  String accountName, boolean rememberUser, GoogleApiClient.OnConnectionFailedListener connectionCallbacks) {
        this.activity = activity;
        this.accountName = accountName;
        this.rememberUser = rememberUser;
        this.connectionCallbacks = connectionCallbacks;
    }

    @Provides
    SignInView providePresenter(ResetPasswordCallback validator, RegisterCallback signInRequest,
                                SessionCallback loginRequest, GoogleLoginCallback googleSignIn, UserDetailsLoader accountRepository,
                                DeletePinCallback userService, RefreshCallback profileRequest, ProfileUpdateCallback storage,
                                ConnectCallback authService, SessionCheckCallback settings) {
        // The SignInPresenter constructor takes the user-details loader right after the register
        // callback and before the session and Google callbacks. The argument order here therefore
        // differs from this method's parameter list, and it must follow the constructor when a
        // callback is added or removed.
        return new SignInPresenter(activity, accountName, rememberUser, validator, signInRequest,
                accountRepository, loginRequest, googleSignIn, userService, profileRequest, storage, authService, settings);

    }

    @Provides RegisterCallback provideLoginRequest(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new RememberedTokenTask(networkApi, sessionStore);
    }

    @Provides SessionCallback provideSignInRequest(PriraliaApi2 networkApi, SessionStore sessionStore) {
        // This task takes its arguments as activity, store, API, while the other tasks here take
        // the API first.
        return new FacebookLoginUseCase(activity, sessionStore, networkApi);
    }

    @Provides GoogleLoginCallback provideGoogleSignIn(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new GoogleLoginUseCase(activity, networkApi, sessionStore, connectionCallbacks);
    }

    /**
     * Needs no injected dependency, so its factory holds only the module.
     */
    @Provides ResetPasswordCallback provideSessionStore() {
        return new EmailPasswordValidationTask();
    }

    @Provides UserDetailsLoader provideAccountRepository(PriraliaApi2 networkApi,
            SessionStore sessionStore, UserDetailsMapper userDetailsMapper) {
        return new UserDetailsPresenter(networkApi, sessionStore,
            userDetailsMapper);
    }

    /**
     * Only the API is passed; this task receives no SessionStore.
     */
    @Provides DeletePinCallback provideUserService(PriraliaApi2 networkApi) {
        return new ItemLoader(networkApi);
    }

    @Provides RefreshCallback provideProfileRequest(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new FcmSetupUseCase(networkApi, sessionStore);
    }

    @Provides ConnectCallback provideAuthService(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new LoggedInUseCase(networkApi, sessionStore);
    }

    @Provides ProfileUpdateCallback provideStorage(SessionStore sessionStore) {
        return new ProfileFlagTask(sessionStore);
    }

    @Provides SessionCheckCallback provideSettings(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new SignOutTask(networkApi, sessionStore);
    }
}
