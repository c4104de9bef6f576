/*
 * Drives a sign-in screen: each public view method shows progress and starts one injected
 * callback, and the listeners wired in the constructor route results back into private handlers
 * that update the view. Credential sign-in runs in two steps: priraliaSignIn.resetPassword first,
 * then its result triggers emailSignIn.register with the stored email and password, whose success
 * loads user details and refreshes the session. The Google and token flows end in the same
 * user-details load. start either reports a closed account or runs accountDelete, whose result may
 * chain to logoutUseCase or resetRequest.
 */
package com.priralia.mvp.presenters;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.priralia.R;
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
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.ControlView;
import com.priralia.mvp.view.SignInView;
import com.priralia.sdk.model.User;

public class SignInPresenter extends BasePresenter<ControlView> implements SignInView {

    private final ConnectCallback logoutUseCase;
    private final RefreshCallback sessionUseCase;
    private final GoogleLoginCallback facebookAuth;
    private final SessionCallback googleSignIn;
    private final UserDetailsLoader facebookSignIn;
    private final RegisterCallback emailSignIn;
    private final ResetPasswordCallback priraliaSignIn;
    private final ProfileUpdateCallback accountDelete;
    private final DeletePinCallback passwordReset;
    private final SessionCheckCallback resetRequest;
    /**
     * When true, start only shows the account-closed message and starts no callback.
     */
    private final boolean closeAccount;
    /**
     * A non-empty value is passed to accountDelete.uploadAvatar in start, and lets a false
     * accountDelete result go on to resetRequest.checkSession.
     */
    private String redirectMessage;
    /**
     * Set by showCredentials so retrySignIn can pass the same values to emailSignIn.register once
     * the first step returns; null until showCredentials runs.
     */
    private String email;
    private String password;

    public SignInPresenter(ControlView view, String redirectMessage, boolean closeAccount,
            ResetPasswordCallback priraliaSignIn, RegisterCallback emailSignIn,
            UserDetailsLoader facebookSignIn, SessionCallback googleSignIn,
            GoogleLoginCallback facebookAuth,
            DeletePinCallback passwordReset, RefreshCallback sessionUseCase,
            ProfileUpdateCallback accountDelete,
            ConnectCallback logoutUseCase, SessionCheckCallback resetRequest) {
        super(view);
        this.redirectMessage = redirectMessage;
        this.closeAccount = closeAccount;
        this.priraliaSignIn = priraliaSignIn;
        this.emailSignIn = emailSignIn;
        this.facebookSignIn = facebookSignIn;
        this.googleSignIn = googleSignIn;
        this.facebookAuth = facebookAuth;
        this.passwordReset = passwordReset;
        this.sessionUseCase = sessionUseCase;
        this.accountDelete = accountDelete;
        this.logoutUseCase = logoutUseCase;
        this.resetRequest = resetRequest;

        // Listeners are registered once here, so each callback's results reach the same handler
        // for the presenter's lifetime; results are cast, so a callback delivering a non-Boolean
        // result (non-User for facebookSignIn) throws ClassCastException.
        emailSignIn.setResultListener(o -> onSignInResult((Boolean) o));
        emailSignIn.setErrorListener(e -> onSignInError(e));
        priraliaSignIn.setResultListener(o -> retrySignIn((Boolean) o));
        priraliaSignIn.setErrorListener(e -> onSignInValidationError(e));
        facebookSignIn.setResultListener(o -> onUserLoaded((User) o));
        facebookSignIn.setErrorListener(e -> onSignInError(e));
        // googleSignIn and facebookAuth share onSignInOutcome, so both flows end in the same
        // user-details load.
        googleSignIn.setResultListener(o -> onSignInOutcome((Boolean) o));
        googleSignIn.setErrorListener(e -> onSignInError(e));
        facebookAuth.setResultListener(o -> onSignInOutcome((Boolean) o));
        facebookAuth.setErrorListener(e -> onSignInError(e));
        passwordReset.setResultListener(o -> onPasswordResetResult((Boolean) o));
        passwordReset.setErrorListener(e -> onPasswordResetError(e));
        // Only result listeners are set for accountDelete and logoutUseCase; no error from them is
        // handled in this class.
        accountDelete.setResultListener(o -> onAccountDeleteResult((Boolean) o));
        logoutUseCase.setResultListener(o -> onLogoutResult((Boolean) o));
    }

    @Override
    public void start() {
        super.start();
        if (closeAccount) {
            view.setState(R.string.success_closeAccount);
        } else {
            // An empty message is treated like null and leads to saveProfile instead.
            if (redirectMessage != null && !redirectMessage.isEmpty()) {
                accountDelete.uploadAvatar(redirectMessage);
            } else {
                accountDelete.saveProfile();
            }
        }
    }

    @Override
    public void showCredentials(String email, String password) {
        view.showProgress(R.string.progress_signIn);
        // Stored before the call because retrySignIn reads them when the result arrives.
        this.email = email;
        this.password = password;
        // First step of credential sign-in; its result goes to retrySignIn and a failure to
        // onSignInValidationError.
        priraliaSignIn.resetPassword(email, password);
    }

    @Override
    public void startSignIn() {
        view.showProgress(R.string.progress_signIn);
        googleSignIn.logout();
        // Logged with putSuccess(true) as soon as the attempt starts; the outcome is logged later
        // by onSignInOutcome or onSignInError.
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod("Sign-in with Facebook attempt")
                .putSuccess(true));
    }

    @Override
    public void signOut() {
        view.showProgress(R.string.progress_signIn);
        // facebookAuth's result listener routes to onSignInOutcome and its error listener to
        // onSignInError.
        facebookAuth.startGoogleLogin();
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod("Sign-in with Google attempt")
                .putSuccess(true));
    }

    @Override
    public void onSignedIn(com.google.android.gms.auth.api.signin.GoogleSignInResult account) {
        // Hands the Google sign-in result to facebookAuth, the callback whose result listener
        // calls onSignInOutcome.
        facebookAuth.handleSignInResult(account);
    }

    @Override
    public void showEmail(String email) {
        // The outcome arrives in onPasswordResetResult, or in onPasswordResetError if the call
        // fails.
        passwordReset.deletePin(email);
    }

    @Override
    public void showToast(String accountName) {
        view.showLoading();
        view.showProgress(R.string.progress_signUp);
        // Completion goes to onSignInOutcome, failure to onSignInError.
        googleSignIn.login(accountName);
    }

    @Override
    public void showName(String idToken) {
        view.showLoading();
        view.showProgress(R.string.progress_signUp);
        facebookAuth.loginWithToken(idToken);
    }

    /**
     * Register is called whatever the flag is; the flag only decides whether the attempt is
     * logged, and a null result throws on unboxing after register has been called.
     */
    private void retrySignIn(final Boolean success) {
        emailSignIn.register(email, password);
        if (success) {
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod("Sign-in with Priralia attempt")
                    .putSuccess(true));
        }
    }

    private void onSignInValidationError(final Throwable e) {
        view.showLoading();
        // Only a ValidationException carries a code, which is passed to setState as the message
        // id; any other throwable sets no state.
        if (e instanceof ValidationException) {
            int errorCode = ((ValidationException) e).getCode();
            view.setState(errorCode);
        }
    }

    /**
     * Result of emailSignIn.register: true loads user details, whose result reaches onUserLoaded;
     * false goes through onSignInError with a null throwable, which that handler does not read.
     */
    private void onSignInResult(Boolean success) {
        if (success) {
            facebookSignIn.loadUserDetails();
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod("Sign-in success")
                    .putSuccess(true));
        } else {
            onSignInError(null);
        }
    }

    private void onSignInOutcome(Boolean success) {
        // False calls view.disable; true loads user details just like onSignInResult.
        if (!success) {
            view.showLoading();
            view.disable();
        } else {
            facebookSignIn.loadUserDetails();
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod("Sign-in success")
                    .putSuccess(true));
        }
    }

    /**
     * Reached from four error listeners and from a false register result; the throwable is not
     * read, so every failure shows the same error_signin message.
     */
    private void onSignInError(final Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_signin);
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod("Sign-in error")
                .putSuccess(false));
    }

    /**
     * The loaded User is not read; it only triggers a session refresh and enables the view.
     */
    private void onUserLoaded(User user) {
        sessionUseCase.refresh();
        view.showLoading();
        view.enable();
    }

    private void onAccountDeleteResult(boolean success) {
        // For example, with an empty redirectMessage and a false result, nothing further runs.
        if (success) {
            logoutUseCase.connect();
        } else if (redirectMessage != null && !redirectMessage.isEmpty()) {
            resetRequest.checkSession();
        }
    }

    private void onLogoutResult(boolean success) {
        // A false result leaves the view unchanged.
        if (success) {
            view.enable();
        }
    }

    final void onPasswordResetResult(final Boolean success) {
        // False maps to error_noUser, distinct from the error_resetPassword shown when the call
        // itself fails.
        if (success) {
            view.setState(R.string.success_resetPassword);
        } else {
            view.setState(R.string.error_noUser);
        }
    }

    private void onPasswordResetError(final Throwable throwable) {
        view.setState(R.string.error_resetPassword);
    }

    @Override
    public void destroy() {
        // The sign-in callbacks are released before the base teardown.
        priraliaSignIn.dispose();
        emailSignIn.dispose();
        googleSignIn.dispose();
        facebookAuth.dispose();
        facebookSignIn.dispose();
        super.destroy();
    }
}
