/*
 * Supplies the sign-up screen's objects to Dagger. The module is created with the SignUpActivity
 * and a remember-user flag. Its provides methods combine injected PriraliaApi2, SessionStore and
 * mapper instances into tasks behind callback interfaces. provideSearchState ties eight of those
 * callbacks and the two constructor values into a SignUpPresenter returned as ListingView, so the
 * other bindings must resolve first. Each method constructs a new object per call, and the module
 * holds no other state.
 */
package com.priralia.di.module;

import com.priralia.activities.SignUpActivity;
import com.priralia.domain.callbacks.PersonalRegistrationCallback;
import com.priralia.domain.callbacks.BusinessRegistrationCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.UpdateEventCallback;
import com.priralia.domain.callbacks.UpdateProfileCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.tasks.BusinessSignupPresenter;
import com.priralia.domain.tasks.PersonalRegistrationTask;
import com.priralia.domain.tasks.FcmSetupUseCase;
import com.priralia.domain.tasks.FileLoader;
import com.priralia.domain.tasks.ImageUploadPresenter;
import com.priralia.domain.tasks.PersonalSignupPresenter;
import com.priralia.domain.tasks.BusinessRegistrationTask;
import com.priralia.domain.tasks.UserDetailsPresenter;
import com.priralia.mvp.presenters.SignUpPresenter;
import com.priralia.mvp.view.ListingView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {
    /**
     * Only the presenter reads these two values; none of the task providers below use the activity
     * or the flag.
     */
    private  boolean rememberUser;
    private SignUpActivity activity;

    public SignUpModule(SignUpActivity activity, boolean rememberUser) {
        this.activity = activity;
        this.rememberUser = rememberUser;
    }

    @Provides
    ListingView provideSearchState(UpdateEventCallback conversionTask, PersonalRegistrationCallback signInRequest,
                                 UpdateProfileCallback loginRequest, BusinessRegistrationCallback googleTask, UserDetailsLoader accountRepository,
                                 FileUploadCallback imageUpload, EmailCheckCallback userService, RefreshCallback profileService) {
        // The arguments are reordered for the SignUpPresenter constructor: the personal and
        // business registration callbacks come first, then the update-event and update-profile
        // ones. This list must follow that constructor, not the parameter order above.
        return new SignUpPresenter(activity, rememberUser, signInRequest, googleTask, conversionTask, loginRequest,
                accountRepository, imageUpload, userService, profileService);

    }

    @Provides
    FileUploadCallback provideFileUploadCallback(PriraliaApi2 networkApi, SessionStore sessionStore, FileMapper fileMapper) {
        return new FileLoader(networkApi, sessionStore, fileMapper);
    }

    @Provides
    EmailCheckCallback provideEmailCheckCallback(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new ImageUploadPresenter(networkApi, sessionStore);
    }

    @Provides
    PersonalRegistrationCallback provideCreateEvent(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new PersonalRegistrationTask(networkApi, sessionStore);
    }

    @Provides
    BusinessRegistrationCallback provideCreatePost(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new BusinessRegistrationTask(networkApi, sessionStore);
    }

    /**
     * This binding and the next need no dependencies and are built with no-argument constructors.
     */
    @Provides
    UpdateEventCallback provideUpdateEventCallback() {
        return new PersonalSignupPresenter();
    }

    @Provides
    UpdateProfileCallback provideUpdateProfileCallback() {
        return new BusinessSignupPresenter();
    }

    /**
     * Built the same way as the sign-in module's user-details and refresh bindings, from the same
     * API, store and mapper types.
     */
    @Provides
    UserDetailsLoader provideUserDetails(PriraliaApi2 networkApi, SessionStore sessionStore,
                                         UserDetailsMapper userDetailsMapper) {
        return new UserDetailsPresenter(networkApi, sessionStore,
                userDetailsMapper);
    }

    @Provides
    RefreshCallback provideProfileRequest(PriraliaApi2 networkApi, SessionStore sessionStore) {
        return new FcmSetupUseCase(networkApi, sessionStore);
    }
}
