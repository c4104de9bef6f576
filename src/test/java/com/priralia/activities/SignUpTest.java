/*
 * Robolectric tests of the sign-up screen for personal and business accounts, reached from
 * sign-in's register button and the pick dialog. Each test builds a new AuthScreen, fills the form
 * through view ids and taps create account. It then checks the dialog shown, the fields, type,
 * image and activation the server stored, the saved session, or the intent started next. Helpers
 * simulate the system permission prompt and the camera from the photo chooser by answering the
 * intents the activity started. The validation tests change one field at a time from a valid form,
 * so each message belongs to one rule.
 */
package com.priralia.activities;

import static com.priralia.activities.AuthScreen.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.background.services.PriraliaFirebaseInstanceIDService;
import com.priralia.helpers.Intents;
import com.priralia.server.ServerPeek;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Sign up: personal and business accounts, from the sign-in screen's "register", against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Recreated before each test and stopped after it; it owns the server the ServerPeek checks
     * read.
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
    public void personalAccountWithBirthDateAndPhotoIsCreatedThenMainOpens() throws Exception {
        // Installed before the sign-up screen is opened, ahead of the photo step.
        MediaStoreProvider.install();
        SignUpActivity signUp = openSignUp(true);
        personal(signUp, "ann@example.com", "Ann", "Lee", PASSWORD, PASSWORD, "+386 1234567");
        signUp.findViewById(R.id.etBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (1990, 0, 2) is 2 January 1990, stored on the server as
        // "1990-01-02".
        picker.updateDate(1990, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback write the picked date into the form before the next step.
        idle();

        // The photo flow asks for the camera permission, then opens the chooser, then asks for the
        // storage permission, and only then sets photoFile.
        signUp.findViewById(R.id.imgTakePicture).performClick();
        answerPermission(signUp, Manifest.permission.CAMERA, true);
        takePhoto(signUp);
        answerPermission(signUp, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        assertNotNull(signUp.photoFile);

        signUp.findViewById(R.id.btnCreateAccount).performClick();
        MaterialDialog activate = (MaterialDialog) dialogWith(R.string.lbl_dialogActivateAccount);
        // Stored field order: first name, last name, business name, contact person, phone, birth
        // date, password. Slots 2 and 3 are null for a personal account.
        assertArrayEquals(new String[] {"Ann", "Lee", null, null, "+386 1234567", "1990-01-02", PASSWORD},
                ServerPeek.fields(screen.server, "ann@example.com"));
        assertTrue(ServerPeek.isPersonal(screen.server, "ann@example.com"));
        // The uploaded photo is stored under the server's base URL plus "images/".
        assertTrue(ServerPeek.imgPath(screen.server, "ann@example.com").startsWith(screen.server.getBaseUrl() + "images/"));
        assertNotNull(session().getToken());
        assertEquals("Ann Lee", session().getUser().getName());
        waitFor(() -> PriraliaFirebaseInstanceIDService.getToken().equals(ServerPeek.gcmId(screen.server, "ann@example.com")));

        // The positive button of the activation dialog goes to main and finishes sign-up.
        activate.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void businessAccountIsCreatedThenTheMailAppOpensToActivateIt() throws Exception {
        SignUpActivity signUp = openSignUp(false);
        business(signUp, "shop@example.com", "Hill Bakery", "Dan Hill", "+386 7654321", PASSWORD, PASSWORD);
        signUp.findViewById(R.id.btnCreateAccount).performClick();

        MaterialDialog activate = (MaterialDialog) dialogWith(R.string.lbl_dialogActivateAccount);
        String[] fields = ServerPeek.fields(screen.server, "shop@example.com");
        assertEquals("Hill Bakery", fields[2]);
        assertEquals("Dan Hill", fields[3]);
        assertEquals("+386 7654321", fields[4]);
        assertFalse(ServerPeek.isPersonal(screen.server, "shop@example.com"));
        assertEquals("Hill Bakery", session().getUser().getName());

        // The negative button starts the mail app through ACTION_MAIN with CATEGORY_APP_EMAIL.
        activate.getActionButton(DialogAction.NEGATIVE).performClick();
        Intent mail = nextStarted(signUp);
        assertEquals(Intent.ACTION_MAIN, mail.getAction());
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
        // Following the link from the sign-up mail must give status 200 and activate the account.
        assertEquals(200, ServerPeek.openMailedLink(screen.server, "shop@example.com")); // the link of the mail the sign-up sent
        assertTrue(ServerPeek.isActivated(screen.server, "shop@example.com"));
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void personalFormRefusesEachBadFieldWithItsMessage() throws Exception {
        SignUpActivity signUp = openSignUp(true);
        // An empty phone is valid in every line; only the "call me" line tests the phone rule.
        String ok = PASSWORD;
        refused(signUp, () -> personal(signUp, "", "Ann", "Lee", ok, ok, ""), R.string.validation_emailEmpty);
        refused(signUp, () -> personal(signUp, "ann@", "Ann", "Lee", ok, ok, ""), R.string.validation_emailFormat);
        refused(signUp, () -> personal(signUp, "ann@example.com", "", "Lee", ok, ok, ""), R.string.validation_firstNameEmpty);
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "", ok, ok, ""), R.string.validation_lastNameEmpty);
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "Lee", "", "", ""), R.string.validation_passwordEmpty);
        // "Ab1" is refused as too short; "secrets" is long enough but breaks the format rule.
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "Lee", "Ab1", "Ab1", ""), R.string.validation_passwordShort);
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "Lee", "secrets", "secrets", ""), R.string.validation_passwordFormat);
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "Lee", ok, ok + "x", ""), R.string.validation_passwordMismatch);
        refused(signUp, () -> personal(signUp, "ann@example.com", "Ann", "Lee", ok, ok, "call me"), R.string.validation_phoneFormat);
        // No refused form may reach the server, so the user count stays 0.
        assertEquals(0, ServerPeek.userCount(screen.server));
    }

    @Test
    public void businessFormRefusesEachBadFieldWithItsMessage() throws Exception {
        SignUpActivity signUp = openSignUp(false);
        String ok = PASSWORD;
        // The business form has its own email and phone fields; its password fields are the same
        // ones the personal form uses.
        refused(signUp, () -> business(signUp, "shop@", "Hill Bakery", "Dan Hill", "", ok, ok), R.string.validation_emailFormat);
        refused(signUp, () -> business(signUp, "shop@example.com", "", "Dan Hill", "", ok, ok), R.string.validation_businessNameEmpty);
        refused(signUp, () -> business(signUp, "shop@example.com", "Hill Bakery", "", "", ok, ok), R.string.validation_contactPersonEmpty);
        refused(signUp, () -> business(signUp, "shop@example.com", "Hill Bakery", "Dan Hill", "call me", ok, ok), R.string.validation_phoneFormat);
        refused(signUp, () -> business(signUp, "shop@example.com", "Hill Bakery", "Dan Hill", "", "Ab1", "Ab1"), R.string.validation_passwordShort);
        refused(signUp, () -> business(signUp, "shop@example.com", "Hill Bakery", "Dan Hill", "", ok, ok + "x"), R.string.validation_passwordMismatch);
        assertEquals(0, ServerPeek.userCount(screen.server));
    }

    @Test
    public void anAddressAlreadyRegisteredIsRefusedByTheServer() throws Exception {
        // The address already exists, so the client's checks pass but the server refuses it. No
        // session is saved and the count stays 1.
        screen.account("ann@example.com");
        SignUpActivity signUp = openSignUp(true);
        personal(signUp, "ann@example.com", "Ann", "Other", PASSWORD, PASSWORD, "");
        signUp.findViewById(R.id.btnCreateAccount).performClick();
        dialogWith(R.string.error_signUp);
        assertNull(session().getToken());
        assertEquals(1, ServerPeek.userCount(screen.server));
    }

    @Test
    public void deniedCameraPermissionOpensNoChooser() throws Exception {
        SignUpActivity signUp = openSignUp(true);
        signUp.findViewById(R.id.imgTakePicture).performClick();
        answerPermission(signUp, Manifest.permission.CAMERA, false);
        // Denying the camera shows the error_location_permission message.
        dialogWith(R.string.error_location_permission);
        // The loop drains every started intent and checks that none of them is a chooser.
        for (Intent next; (next = shadowOf(signUp).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_CHOOSER.equals(next.getAction()));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Sign-in screen → "register" → the pick dialog → the sign-up screen of that kind. */
    private SignUpActivity openSignUp(boolean personal) throws Exception {
        SignInActivity signIn = screen.openSignIn();
        signIn.findViewById(R.id.btnRegister).performClick();
        // The pick dialog is found by its private button, among dialogs still showing.
        Dialog pick = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btnPrivate) != null) return d;
            }
            return null;
        });
        pick.findViewById(personal ? R.id.btnPrivate : R.id.btnBusiness).performClick();
        Intent intent = nextStarted(signIn);
        // The intent must carry the chosen kind before the sign-up screen is opened with it.
        assertEquals(personal, Intents.isPrivate(intent));
        return screen.open(SignUpActivity.class, intent);
    }

    /**
     * Fills all six personal fields, including empty ones, so nothing from the previous case stays
     * in the form.
     */
    private static void personal(SignUpActivity a, String email, String first, String last, String password,
            String confirm, String phone) {
        text(a, R.id.etEmail, email);
        text(a, R.id.etFirstName, first);
        text(a, R.id.etLastName, last);
        text(a, R.id.etPassword, password);
        text(a, R.id.etPasswordConfirm, confirm);
        text(a, R.id.etPhone, phone);
    }

    private static void business(SignUpActivity a, String email, String name, String contact, String phone,
            String password, String confirm) {
        // Like personal, but with the business email and phone fields.
        text(a, R.id.etEmailBusiness, email);
        text(a, R.id.etBusinessName, name);
        text(a, R.id.etContactPerson, contact);
        text(a, R.id.etBusinessPhone, phone);
        text(a, R.id.etPassword, password);
        text(a, R.id.etPasswordConfirm, confirm);
    }

    private static void text(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Fills the form, taps "create account" and waits for the message; then closes it. */
    private static void refused(SignUpActivity a, Runnable fill, int message) throws Exception {
        // Fills the form, then clicks, so validation sees the new values. The message dialog is
        // dismissed before the next case fills the form again.
        fill.run();
        a.findViewById(R.id.btnCreateAccount).performClick();
        dialogWith(message).dismiss();
    }

    /** The system's permission prompt for permission (the Intent the activity started): the user allows or denies it. */
    private static void answerPermission(Activity a, String permission, boolean grant) throws Exception {
        // Polls until the activity's last permission request names this permission first.
        ShadowActivity.PermissionsRequest request = waitFor(() -> {
            ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
            return r != null && r.requestedPermissions[0].equals(permission) ? r : null;
        });
        Intent prompt = null;
        // Drains every intent started for a result and keeps the last permission-request one as
        // the prompt; the other intents are consumed.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) prompt = started.intent;
        }
        // The grant is recorded on the application too, so later permission checks see it.
        if (grant) shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result goes back as the answer to the prompt, with the extras under the platform's
        // permission-result names.
        shadowOf(a).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The chooser's camera takes a photo into the file the app named, and the chooser returns. */
    private static void takePhoto(Activity a) throws Exception {
        Intent chooser = nextStarted(a);
        // The chooser's first initial intent is taken to be the camera intent; its EXTRA_OUTPUT
        // URI names the file to write.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(output.getPath()))) {
            // Writes a real 64×64 JPEG at quality 90, so the file exists and holds an image.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The OK result goes back for the chooser intent itself, not for the camera intent inside
        // it.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent());
    }
}
