/*
 * Robolectric tests of the sign-in screen for e-mail, password reset, Facebook and Google, and for
 * the screen's validation and error messages. Every test builds a new AuthScreen, opens
 * SignInActivity through it and acts on the views. It then checks the intent started next, the
 * dialog shown, the saved session, or the server's records read through ServerPeek. Outside
 * sign-in screens are simulated by returning a result for the intent the activity started. A first
 * social login goes through the personal/business pick dialog; a login of an already linked
 * account skips it.
 */
package com.priralia.activities;

import static com.priralia.activities.AuthScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.priralia.R;
import com.priralia.background.services.PriraliaFirebaseInstanceIDService;
import com.priralia.helpers.Intents;
import com.priralia.server.ServerPeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in: each way in, from the main screen's "Sign in" item, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Recreated before each test and stopped after it. It owns the server, its api and the account
     * helpers.
     */
    private AuthScreen screen;

    @Before
    public void start() throws Exception {
        screen = new AuthScreen();
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void emailSignInSavesSessionRegistersDeviceAndOpensMain() throws Exception {
        // Creates the account with the shared PASSWORD, so the login below can succeed.
        screen.account("ann@example.com");
        SignInActivity signIn = screen.openSignIn();
        login(signIn, "ann@example.com", PASSWORD);

        Intent next = nextStarted(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The activity must finish itself after starting main, so going back does not return to
        // sign-in.
        assertTrue(signIn.isFinishing());
        assertNotNull(session().getToken());
        assertEquals("Ann Lee", session().getUser().getName());
        // Device registration is not complete when the login returns, hence the polling. The
        // server must end up storing this device's Firebase token as the user's gcm id.
        waitFor(() -> PriraliaFirebaseInstanceIDService.getToken().equals(ServerPeek.gcmId(screen.server, "ann@example.com")));
    }

    @Test
    public void passwordResetSendsTheMailToAKnownAddress() throws Exception {
        screen.account("ann@example.com");
        // The code from sign-up is kept so the code after the reset can be compared with it; a
        // different code shows the reset issued a new one.
        String signUpCode = screen.server.lastVerificationCode("ann@example.com");
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnForgotPassword).performClick();
        MaterialDialog dialog = (MaterialDialog) dialogWith(R.string.title_passwordReset);
        dialog.getInputEditText().setText("ann@example.com");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        dialogWith(R.string.success_resetPassword);
        assertNotEquals(signUpCode, screen.server.lastVerificationCode("ann@example.com"));
    }

    @Test
    public void facebookFirstLoginSignsUpAPersonalAccountWithItsAvatar() throws Exception {
        // Registers the account that the Facebook login will hand back.
        screen.facebookAccount("fb1", "Bob", "Stone", "bob@example.com");
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnFacebook).performClick();
        // The Facebook screen answers OK, and the app then finds no linked account, so the pick
        // dialog appears.
        returnResult(signIn, Activity.RESULT_OK);

        pick(R.id.btnPrivate);
        assertEquals(MainActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
        // The server stores the provider id as "facebook_" plus the Facebook account id, under the
        // "facebook" key.
        assertEquals("facebook_fb1", ServerPeek.providers(screen.server, "bob@example.com").get("facebook"));
        // The avatar URL from the provider becomes the user's image path.
        assertEquals("http://graph.example/fb1.jpg", ServerPeek.imgPath(screen.server, "bob@example.com"));
        assertTrue(ServerPeek.isPersonal(screen.server, "bob@example.com"));
        assertEquals("Bob Stone", session().getUser().getName());
    }

    @Test
    public void googleFirstLoginSignsUpAPersonalAccountWithItsAvatar() throws Exception {
        // The Google sign-in API holds the account that the Google button's flow returns.
        GoogleSignInApi.setSignedInAccount(new GoogleSignInAccount("g1", "id-token", "cara@example.com", "Cara Moss",
                Uri.parse("http://google.example/g1.jpg")));
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnGoogle).performClick();
        returnResult(signIn, Activity.RESULT_OK);

        pick(R.id.btnPrivate);
        assertEquals(MainActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
        assertEquals("google_g1", ServerPeek.providers(screen.server, "cara@example.com").get("google"));
        assertEquals("http://google.example/g1.jpg", ServerPeek.imgPath(screen.server, "cara@example.com"));
        assertEquals("Cara Moss", session().getUser().getName());
    }

    @Test
    public void socialLoginOfALinkedAccountGoesStraightToMain() throws Exception {
        screen.facebookAccount("fb1", "Bob", "Stone", "bob@example.com");
        // Registers the account already linked to the same provider id, so the login finds it and
        // shows no pick dialog.
        screen.api.registerUser("Bob", "Stone", "bob@example.com", null, null, "facebook", "facebook_fb1");
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnFacebook).performClick();
        returnResult(signIn, Activity.RESULT_OK);

        assertEquals(MainActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
        // Exactly one user shows that the login created no second account.
        assertEquals(1, ServerPeek.userCount(screen.server));
        assertEquals("Bob Stone", session().getUser().getName());
    }

    @Test
    public void facebookFirstLoginAsBusinessAsksTheBusinessName() throws Exception {
        screen.facebookAccount("fb2", "Dan", "Hill", "dan@example.com");
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnFacebook).performClick();
        returnResult(signIn, Activity.RESULT_OK);

        pick(R.id.btnBusiness);
        // Choosing business opens a dialog asking for the business name; that dialog is found by
        // its lbl_search_addresses title.
        MaterialDialog name = (MaterialDialog) dialogWith(R.string.lbl_search_addresses);
        name.getInputEditText().setText("Hill Bakery");
        name.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
        assertFalse(ServerPeek.isPersonal(screen.server, "dan@example.com"));
        // Index 2 of the stored fields holds the business name.
        assertEquals("Hill Bakery", ServerPeek.fields(screen.server, "dan@example.com")[2]);
    }

    @Test
    public void registerOpensSignUpOfTheChosenKind() throws Exception {
        SignInActivity signIn = screen.openSignIn();
        // Register opens the same pick dialog; choosing business must start SignUpActivity with
        // the private flag false.
        signIn.findViewById(R.id.btnRegister).performClick();
        pick(R.id.btnBusiness);
        Intent next = nextStarted(signIn);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Intents.isPrivate(next));
    }

    @Test
    public void openedAfterClosingTheAccountSaysSo() throws Exception {
        SignInActivity signIn = screen.openSignIn();
        // Intents.openSignInClosingAccount starts a new sign-in screen with the closing flag. The
        // test reopens sign-in with that intent so it shows the success message.
        Intents.openSignInClosingAccount(signIn, true);
        Intent closing = nextStarted(signIn);
        screen.open(SignInActivity.class, closing);
        dialogWith(R.string.success_closeAccount);
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void loginFormRefusesBadInputWithItsMessage() throws Exception {
        // The checks run in the order email empty, email format, password empty, password too
        // short. Each bad form shows only its own message, and no token is ever saved.
        SignInActivity signIn = screen.openSignIn();
        login(signIn, "", PASSWORD);
        dialogWith(R.string.validation_emailEmpty);
        login(signIn, "ann@", PASSWORD);
        dialogWith(R.string.validation_emailFormat);
        login(signIn, "ann@example.com", "");
        dialogWith(R.string.validation_passwordEmpty);
        login(signIn, "ann@example.com", "abc");
        dialogWith(R.string.validation_passwordShort);
        assertNull(session().getToken());
    }

    @Test
    public void wrongPasswordShowsTheSignInError() throws Exception {
        screen.account("ann@example.com");
        SignInActivity signIn = screen.openSignIn();
        // A well-formed password that the server rejects must show the sign-in error and keep the
        // screen open.
        login(signIn, "ann@example.com", "Wrong999");
        dialogWith(R.string.error_signin);
        assertNull(session().getToken());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void passwordResetRefusesAMalformedOrUnknownAddress() throws Exception {
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnForgotPassword).performClick();
        MaterialDialog dialog = (MaterialDialog) dialogWith(R.string.title_passwordReset);
        // An address with nothing after "@" is refused before any request is made.
        dialog.getInputEditText().setText("nobody@");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        dialogWith(R.string.validation_emailFormat);

        signIn.findViewById(R.id.btnForgotPassword).performClick();
        dialog = (MaterialDialog) dialogWith(R.string.title_passwordReset);
        // A well-formed address passes validation, but the server has no such user, so the no-user
        // error is expected.
        dialog.getInputEditText().setText("nobody@example.com");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        dialogWith(R.string.error_noUser);
    }

    @Test
    public void cancelledSocialLoginLeavesTheUserOnSignIn() throws Exception {
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnGoogle).performClick();
        // Cancelling the Google screen must leave the screen open and the session empty. idle
        // drains the looper so any late handling has already run.
        returnResult(signIn, Activity.RESULT_CANCELED);
        idle();
        assertFalse(signIn.isFinishing());
        assertNull(session().getToken());
    }

    // ---------------------------------------------------------------- helpers

    private static void login(SignInActivity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.etEmail)).setText(email);
        ((EditText) signIn.findViewById(R.id.etPassword)).setText(password);
        // Validation and the login request happen only on this click; the fields are filled first.
        signIn.findViewById(R.id.btnLogin).performClick();
    }

    /** The outside sign-in screen (Facebook's or Google's) the activity started answers with resultCode. */
    private static void returnResult(SignInActivity signIn, int resultCode) throws Exception {
        // Uses the activity's next started intent as the request, so it must be called right after
        // the button that launched it. The data Intent is empty, with no extras.
        Intent request = nextStarted(signIn);
        shadowOf(signIn).receiveResult(request, resultCode, new Intent());
    }

    /** Picks personal (btnPrivate) or business (btnBusiness) in the sign-up pick dialog. */
    private static void pick(int button) throws Exception {
        // Polls the shown dialogs for one that is still showing and holds the button. Dismissed
        // dialogs stay in getShownDialogs, so the isShowing check skips them.
        Dialog dialog = waitFor(() -> {
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(button) != null) return d;
            }
            return null;
        });
        dialog.findViewById(button).performClick();
    }
}
