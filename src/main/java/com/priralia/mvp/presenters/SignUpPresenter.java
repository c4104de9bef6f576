package com.priralia.mvp.presenters;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.priralia.R;
import com.priralia.domain.callbacks.CreateEventCallback;
import com.priralia.domain.callbacks.CreatePostCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.UpdateEventCallback;
import com.priralia.domain.callbacks.UpdateProfileCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.ToolbarView;
import com.priralia.mvp.view.ListingView;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.model.User;

import java.io.File;

import org.joda.time.DateTime;

public class SignUpPresenter extends BasePresenter<ToolbarView> implements ListingView {
    private final boolean isBusiness;
    private final CreateEventCallback businessSignUp;
    private final CreatePostCallback regularSignUp;
    private final UpdateEventCallback avatarUpload;
    private final UpdateProfileCallback profileUpdate;
    private final UserDetailsLoader profileLoad;
    private final RefreshCallback sessionUseCase;
    private final EmailCheckCallback authTokenUseCase;
    private final FileUploadCallback avatarUseCase;
    private String firstName;
    private String lastName;
    private String phone;
    private String businessPhone;
    private String email;
    private String businessName;
    private String businessAddress;
    private String address;
    private File avatarFile;
    private DateTime birthDate;

    public SignUpPresenter(ToolbarView view, boolean isBusiness, CreateEventCallback businessSignUp,
            CreatePostCallback regularSignUp, UpdateEventCallback avatarUpload,
            UpdateProfileCallback profileUpdate, UserDetailsLoader profileLoad, FileUploadCallback avatarUseCase,
            EmailCheckCallback authTokenUseCase, RefreshCallback sessionUseCase) {
        super(view);
        this.isBusiness = isBusiness;
        this.businessSignUp = businessSignUp;
        this.regularSignUp = regularSignUp;
        this.avatarUpload = avatarUpload;
        this.profileUpdate = profileUpdate;
        this.profileLoad = profileLoad;
        this.avatarUseCase = avatarUseCase;
        this.authTokenUseCase = authTokenUseCase;
        this.sessionUseCase = sessionUseCase;

        avatarUpload.setResultListener(o -> retrySignUp((Boolean) o));
        profileUpdate.setResultListener(o -> retrySignUp((Boolean) o));
        avatarUpload.setErrorListener(e -> onSignUpValidationError(e));
        profileUpdate.setErrorListener(e -> onSignUpValidationError(e));

        regularSignUp.setResultListener(o -> onSignUpResult((Boolean) o));
        regularSignUp.setErrorListener(e -> onSignUpError(e));
        businessSignUp.setResultListener(o -> onSignUpResult((Boolean) o));
        businessSignUp.setErrorListener(e -> onSignUpError(e));
        profileLoad.setResultListener(o -> onProfileLoadFailed((User) o));
        profileLoad.setErrorListener(e -> onProfileLoadError(e));

        avatarUseCase.setResultListener(o -> onAuthTokenReceived((String) o));
        avatarUseCase.setErrorListener(e -> onProfileFetchFailed(e));
        authTokenUseCase.setResultListener(o -> onAvatarUploaded((Boolean) o));
        authTokenUseCase.setErrorListener(e -> onProfileFetchFailed(e));
    }

    @Override
    public void start() {
        super.start();
        if (isBusiness) {
            view.showBack();
        } else {
            view.hideBack();
        }
    }

    @Override
    public void createListingWithDate(
            String firstName, String email, String address, String businessPhone,
            String businessAddress, String businessName, DateTime birthDate, File imageFile) {
        view.showMessage(R.string.progress_signUp);
        this.firstName = firstName;
        this.email = email;
        this.address = address;
        this.businessPhone = businessPhone;
        this.businessAddress = businessAddress;
        this.businessName = businessName;
        this.birthDate = birthDate;
        this.avatarFile = imageFile;
        avatarUpload.updateEvent(firstName, email, address, businessPhone, businessAddress,
                businessName, birthDate);
    }

    @Override
    public void createListing(String firstName, String lastName, String phone, String businessName,
            String businessPhone, String businessAddress, File imageFile) {
        view.showMessage(R.string.progress_signUp);
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.businessName = businessName;
        this.businessPhone = businessPhone;
        this.businessAddress = businessAddress;
        this.avatarFile = imageFile;
        profileUpdate.updateProfile(firstName, lastName, phone, businessName,
                businessPhone, businessAddress);
    }

    void onProfileLoadFailed(User user) {
        sessionUseCase.refresh();
        view.showLoading();
        view.showMenu();
    }

    void onProfileLoadError(Throwable e) {
        view.showLoading();
        view.setState(R.string.error_getUser);
    }

    private void uploadAvatar() {
        view.showLoading();
        if (avatarFile != null) {
            view.showMessage(R.string.progress_updateAvatar);
            avatarUseCase.uploadFile(avatarFile);
        } else {
            // No avatar chosen: skip the upload and go on to load the profile
            onProfileFetchFailed(new PriraliaException(-10));
        }
    }

    void onSignUpResult(Boolean success) {
        view.showLoading();
        if (success) {
            uploadAvatar();
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod(getSignUpMethod() + " success")
                    .putSuccess(true));
        } else {
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod(getSignUpMethod() + " error")
                    .putSuccess(false));
            onSignUpError(new RuntimeException());
        }
    }

    void onSignUpError(final Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_signUp);
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(getSignUpMethod() + " error")
                .putSuccess(false));
    }

    private void retrySignUp(final Boolean success) {
        view.showLoading();
        view.showMessage(R.string.progress_signIn);
        if (isBusiness) {
            businessSignUp.createEvent(
                    firstName,
                    email,
                    address,
                    businessPhone,
                    businessAddress,
                    businessName,
                    birthDate,
                    avatarFile
            );
        } else {
            regularSignUp.createPost(
                    firstName,
                    lastName,
                    phone,
                    businessName,
                    businessPhone,
                    businessAddress,
                    avatarFile
            );
        }
    }

    private void onSignUpValidationError(final Throwable e) {
        view.showLoading();
        if (e instanceof ValidationException) {
            int errorCode = ((ValidationException) e).getCode();
            view.setState(errorCode);
        } else {
            view.setState(R.string.error_signUp);
        }
    }

    private void onAvatarUploaded(final Boolean success) {
        view.showLoading();
        view.showMessage(R.string.progress_getProfile);
        profileLoad.loadUserDetails();
    }

    private void onAuthTokenReceived(String authToken) {
        authTokenUseCase.checkEmail(authToken);
    }

    final void onProfileFetchFailed(final Throwable e) {
        view.showLoading();
        view.showMessage(R.string.progress_getProfile);
        profileLoad.loadUserDetails();
    }

    private String getSignUpMethod() {
        return !isBusiness ? "Business sign-up" : "Regular user sign-up";
    }
}
