/*
 * Runs the sign-in screen, which offers email and password login, two social sign-in buttons,
 * registration, password reset and a terms link. The work is delegated to a presenter that calls
 * back through ControlView. loginMethod records which button started a flow: 0 for register, 1 for
 * the Google button and 2 for the other social button. The shared sign-up dialog and name input
 * use it to route the answer. Launched activities report back through onActivityResult, and
 * onStart and onStop begin and end an app-indexing view action.
 */
package com.priralia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.custom.dialog.SignUpPickDialog;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ActivityResultEvent;
import com.priralia.helpers.InputValidator;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.ControlView;
import com.priralia.mvp.view.SignInView;

public class SignInActivity extends MasterActivity<SignInView> implements ControlView {

    @Bind(R.id.imgLogo)
    ImageView imgLogo;

    @Bind(R.id.etEmail)
    EditText etEmail;

    @Bind(R.id.etPassword)
    EditText etPassword;

    @Bind(R.id.btnLogin)
    Button btnLogin;

    @Bind(R.id.btnRegister)
    Button btnRegister;

    @Bind(R.id.lblSocial)
    TextView lblSocial;

    @Bind(R.id.btnFacebook)
    ImageButton btnFacebook;

    @Bind(R.id.btnGoogle)
    ImageButton btnGoogle;

    @Bind(R.id.btnForgotPassword)
    TextView btnForgotPassword;

    @Bind(R.id.textTerms)
    TextView textTerms;

    SignInView presenter;

    private SignUpPickDialog signUpDialog;
    /**
     * Stays -1 until a register or social button is pressed. onSignUpPicked ignores -1, and
     * onProviderInputEntered ignores any value other than 1 or 2.
     */
    private int loginMethod = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // presenter is never assigned in this class but is used right after this call, so it must
        // be set here. The listener reports Google API connection failures as an error.
        ActivityInjector.injectSignIn(this,
                Intents.getUserId(getIntent()),
                Intents.isCloseAccount(getIntent()),
                new ConnectionFailedListener());
        attachPresenter(presenter);
        setupTermsText();
        presenter.start();
        Answers.getInstance().logContentView(new ContentViewEvent().putContentName("Sign-in screen showing"));
    }

    @OnClick(R.id.btnLogin)
    protected void onBtnLoginClick() {
        // The raw field text is passed on, and this screen does no validation before the presenter
        // gets it.
        presenter.showCredentials(etEmail.getText().toString(), etPassword.getText().toString());
    }

    private void setupTermsText() {
        textTerms.setText(Html.fromHtml(getString(R.string.lbl_terms_login)));
        textTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.btnFacebook)
    protected void onBtnFacebookClick() {
        loginMethod = 2;
        presenter.startSignIn();
    }

    @OnClick(R.id.btnGoogle)
    protected void onBtnGoogleClick() {
        loginMethod = 1;
        presenter.signOut();
    }

    @OnClick(R.id.btnRegister)
    protected void onBtnRegisterClick() {
        loginMethod = 0;
        disable();
    }

    @OnClick(R.id.btnForgotPassword)
    protected void onBtnForgotPassword() {
        DialogFactory.createPasswordResetDialog(this, this::onEmailEntered).show();
    }

    final void onEmailEntered(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        // Input that fails email validation shows the format error and never reaches the
        // presenter.
        if (InputValidator.validateEmail(input.toString()) == InputValidator.ValidationResult.OK)
            presenter.showEmail(input.toString());
        else setState(R.string.validation_emailFormat);
    }

    @Override
    public void enable() {
        finish();
    }

    @Override
    public void showProgress(int stringResId) {
        showProgress(getString(stringResId));
    }

    @Override
    public void setState(int stringResId) {
        // Only the account-closed message is shown as a success. Every other id is shown as an
        // error.
        if (stringResId == R.string.success_closeAccount) showSuccess(getString(stringResId));
        else showError(getString(stringResId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A successful result with request code 9001 is read as a Google sign-in result and
            // passed to the presenter. Other successful results are posted to the event bus as an
            // ActivityResultEvent.
            if (requestCode == 9001) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                presenter.onSignedIn(result);
            } else {
                EventBus.post(new ActivityResultEvent(requestCode, resultCode, data));
            }
        } else {
            // A result that is not RESULT_OK, for any request code, resets the screen state.
            showLoading();
            resetState();
        }
    }

    @Override
    public void finish() {
        // Every finish, including the one from enable, opens the main screen before closing this
        // one.
        Intents.startMainActivity(this);
        super.finish();
    }

    @Override
    public void disable() {
        // runOnUiThread lets disable be called from any thread while the dialog is still built on
        // the UI thread.
        runOnUiThread(this::createSignUpDialog);
    }

    final void createSignUpDialog() {
        signUpDialog = new SignUpPickDialog(this);
        signUpDialog.setListener(this::onSignUpPicked);
        // When the activity is not in the foreground, the dialog is built and kept in signUpDialog
        // but not shown.
        if (isInForeground()) signUpDialog.show();
    }

    void onSignUpPicked(boolean accepted) {
        signUpDialog.dismiss();
        // With method 0 the choice opens sign-up. With 1 or 2, accepting calls the presenter with
        // null, and declining first asks for input through showAddressSearch.
        switch (loginMethod) {
            case 0:
                Intents.openSignUp(this, accepted);
                break;
            case 1:
                if (accepted) presenter.showName(null);
                else showAddressSearch();
                break;
            case 2:
                if (accepted) presenter.showToast(null);
                else showAddressSearch();
                break;
        }
    }

    protected void showAddressSearch() {
        // The input is capped at profile_name_max characters, capitalises words and starts from an
        // empty string.
        DialogFactory
                .createInputDialog(this, R.string.lbl_search_addresses, R.string.lbl_search_addresses, "",
                        getResources().getInteger(R.integer.profile_name_max), InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                        this::onProviderInputEntered)
                .show();
    }

    void onProviderInputEntered(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        // Empty input is dropped, so confirming with nothing entered changes nothing.
        if (!input.toString().isEmpty()) {
            if (loginMethod == 1) presenter.showName(input.toString());
            else if (loginMethod == 2) presenter.showToast(input.toString());
        }
    }
    /**
     * Built anew on each call, so onStart and onStop each pass an action with the same name and
     * address.
     */
    public Action buildAppIndexAction(){
        return Actions.newView(
                getString(R.string.app_name),
                "http://password.example/login"
        );
    }
    @Override
    public void onStart() {
        super.onStart();
        FirebaseUserActions.getInstance().start(buildAppIndexAction());
    }

    @Override
    public void onStop() {
        FirebaseUserActions.getInstance().end(buildAppIndexAction());
        super.onStop();
    }
    /**
     * Passed to the injector in onCreate. A failed Google API connection shows the generic sign-in
     * error.
     */
    class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            setState(R.string.error_signin);
        }
    }

}
