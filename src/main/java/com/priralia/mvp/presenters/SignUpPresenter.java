/*
 * Drives a personal or business sign-up screen as a chain of callbacks. createListingWithDate or
 * createListing stores the form fields and starts a first step, avatarUpload.updateEvent or
 * profileUpdate.updateProfile; its result reaches retrySignUp, which registers through
 * personalSignUp or businessSignUp according to isPersonal. A successful registration goes to
 * uploadAvatar, which uploads the chosen file and passes the returned token to
 * authTokenUseCase.checkEmail before loading the profile, or goes straight to the profile load
 * when no file was chosen. A loaded profile refreshes the session and shows the menu; failures
 * along the way are mapped to messages through setState.
 */
package com.priralia.mvp.presenters;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.priralia.R;
import com.priralia.domain.callbacks.PersonalRegistrationCallback;
import com.priralia.domain.callbacks.BusinessRegistrationCallback;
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
    /**
     * Chooses the back button in start, the register callback in retrySignUp and the label used
     * for Answers events.
     */
    private final boolean isPersonal;
    private final PersonalRegistrationCallback personalSignUp;
    private final BusinessRegistrationCallback businessSignUp;
    private final UpdateEventCallback avatarUpload;
    private final UpdateProfileCallback profileUpdate;
    private final UserDetailsLoader profileLoad;
    private final RefreshCallback sessionUseCase;
    private final EmailCheckCallback authTokenUseCase;
    private final FileUploadCallback avatarUseCase;
    /**
     * Form values kept between steps so retrySignUp can resend them; fields used only by the other
     * form stay null unless that form was submitted earlier on this presenter.
     */
    private String email;
    private String businessName;
    private String contactName;
    private String password;
    private String firstName;
    private String phone;
    private String passwordConfirm;
    private String lastName;
    /**
     * Null means no avatar was chosen; uploadAvatar then skips avatarUseCase.
     */
    private File avatarFile;
    private DateTime birthDate;

    public SignUpPresenter(ToolbarView view, boolean isPersonal, PersonalRegistrationCallback personalSignUp,
            BusinessRegistrationCallback businessSignUp, UpdateEventCallback avatarUpload,
            UpdateProfileCallback profileUpdate, UserDetailsLoader profileLoad, FileUploadCallback avatarUseCase,
            EmailCheckCallback authTokenUseCase, RefreshCallback sessionUseCase) {
        super(view);
        this.isPersonal = isPersonal;
        this.personalSignUp = personalSignUp;
        this.businessSignUp = businessSignUp;
        this.avatarUpload = avatarUpload;
        this.profileUpdate = profileUpdate;
        this.profileLoad = profileLoad;
        this.avatarUseCase = avatarUseCase;
        this.authTokenUseCase = authTokenUseCase;
        this.sessionUseCase = sessionUseCase;

        // Both first steps feed retrySignUp, which does not read its Boolean argument, so any
        // result goes on to registration.
        avatarUpload.setResultListener(o -> retrySignUp((Boolean) o));
        profileUpdate.setResultListener(o -> retrySignUp((Boolean) o));
        // Validation failures show the ValidationException code, or a generic sign-up error for
        // any other throwable.
        avatarUpload.setErrorListener(e -> onSignUpValidationError(e));
        profileUpdate.setErrorListener(e -> onSignUpValidationError(e));

        businessSignUp.setResultListener(o -> onSignUpResult((Boolean) o));
        businessSignUp.setErrorListener(e -> onSignUpError(e));
        personalSignUp.setResultListener(o -> onSignUpResult((Boolean) o));
        personalSignUp.setErrorListener(e -> onSignUpError(e));
        // A loaded User reaches onProfileLoadFailed, which finishes sign-up; a load error reaches
        // onProfileLoadError.
        profileLoad.setResultListener(o -> onProfileLoadFailed((User) o));
        profileLoad.setErrorListener(e -> onProfileLoadError(e));

        // The upload result is a String token handed on to authTokenUseCase; errors from either
        // the upload or the check go to onProfileFetchFailed, which still loads the profile, so a
        // failed avatar step does not stop sign-up.
        avatarUseCase.setResultListener(o -> onAuthTokenReceived((String) o));
        avatarUseCase.setErrorListener(e -> onProfileFetchFailed(e));
        authTokenUseCase.setResultListener(o -> onAvatarUploaded((Boolean) o));
        authTokenUseCase.setErrorListener(e -> onProfileFetchFailed(e));
    }

    @Override
    public void start() {
        super.start();
        // Personal sign-up shows a back button, business sign-up hides it.
        if (isPersonal) {
            view.showBack();
        } else {
            view.hideBack();
        }
    }

    @Override
    public void createListingWithDate(
            String email, String firstName, String lastName, String password,
            String passwordConfirm, String phone, DateTime birthDate, File imageFile) {
        view.showMessage(R.string.progress_signUp);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.phone = phone;
        this.birthDate = birthDate;
        this.avatarFile = imageFile;
        // Personal first step; imageFile is only stored here and sent later with register and the
        // upload.
        avatarUpload.updateEvent(email, firstName, lastName, password, passwordConfirm,
                phone, birthDate);
    }

    @Override
    public void createListing(String email, String businessName, String contactName, String phone,
            String password, String passwordConfirm, File imageFile) {
        view.showMessage(R.string.progress_signUp);
        this.email = email;
        this.businessName = businessName;
        this.contactName = contactName;
        this.phone = phone;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.avatarFile = imageFile;
        // Business first step, without a birth date; the file is likewise only stored.
        profileUpdate.updateProfile(email, businessName, contactName, phone,
                password, passwordConfirm);
    }

    /**
     * Last step of a sign-up: the User argument is not read; the session is refreshed and the menu
     * shown.
     */
    void onProfileLoadFailed(User user) {
        sessionUseCase.refresh();
        view.showLoading();
        view.showMenu();
    }

    /**
     * Shows error_getUser whatever the throwable is.
     */
    void onProfileLoadError(Throwable e) {
        view.showLoading();
        view.setState(R.string.error_getUser);
    }

    private void uploadAvatar() {
        view.showLoading();
        // With a file, the upload result carries a token to onAuthTokenReceived; otherwise an
        // exception that onProfileFetchFailed does not read is passed straight to it.
        if (avatarFile != null) {
            view.showMessage(R.string.progress_updateAvatar);
            avatarUseCase.uploadFile(avatarFile);
        } else {
            // No avatar chosen: skip the upload and go on to load the profile
            onProfileFetchFailed(new PriraliaException(-10));
        }
    }

    /**
     * Result of register: true continues with the avatar step and logs success; false logs an
     * error event here and onSignUpError then logs another.
     */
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

    /**
     * The throwable is not read; every registration failure shows error_signUp.
     */
    void onSignUpError(final Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_signUp);
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(getSignUpMethod() + " error")
                .putSuccess(false));
    }

    /**
     * Sends the fields stored by the create method, including avatarFile, which may be null; each
     * call starts a new register request.
     */
    private void retrySignUp(final Boolean success) {
        view.showLoading();
        view.showMessage(R.string.progress_signIn);
        if (isPersonal) {
            personalSignUp.register(
                    email,
                    firstName,
                    lastName,
                    password,
                    passwordConfirm,
                    phone,
                    birthDate,
                    avatarFile
            );
        } else {
            businessSignUp.register(
                    email,
                    businessName,
                    contactName,
                    phone,
                    password,
                    passwordConfirm,
                    avatarFile
            );
        }
    }

    private void onSignUpValidationError(final Throwable e) {
        view.showLoading();
        // Only a ValidationException supplies its own message code.
        if (e instanceof ValidationException) {
            int errorCode = ((ValidationException) e).getCode();
            view.setState(errorCode);
        } else {
            view.setState(R.string.error_signUp);
        }
    }

    /**
     * Result of authTokenUseCase.checkEmail; the flag is not read, so true and false both load the
     * profile, exactly as onProfileFetchFailed does.
     */
    private void onAvatarUploaded(final Boolean success) {
        view.showLoading();
        view.showMessage(R.string.progress_getProfile);
        profileLoad.loadUserDetails();
    }

    private void onAuthTokenReceived(String authToken) {
        // The token from the upload is the only input to the check.
        authTokenUseCase.checkEmail(authToken);
    }

    /**
     * Reached from upload and check errors and from uploadAvatar when no file was chosen; the
     * throwable is not read and the profile load runs in every case.
     */
    final void onProfileFetchFailed(final Throwable e) {
        view.showLoading();
        view.showMessage(R.string.progress_getProfile);
        profileLoad.loadUserDetails();
    }

    /**
     * For example, isPersonal false gives "Business sign-up", so onSignUpError logs "Business
     * sign-up error".
     */
    private String getSignUpMethod() {
        return !isPersonal ? "Business sign-up" : "Regular user sign-up";
    }
}
