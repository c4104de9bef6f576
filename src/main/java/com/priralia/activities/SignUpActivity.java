/*
 * Sign-up screen that serves both a personal and a business form, chosen once in onCreate from the
 * starting intent and kept in isPersonal. onCreate injects and starts the presenter, and the
 * ToolbarView overrides reveal fields, show messages or open the activation dialog. Taking a photo
 * and receiving the chooser result both pass through the Let permission aspect before their real
 * bodies run, and the picked file reaches photoFile through SignUpImageCallback. The create button
 * reads the chosen form's fields and hands them, with birthDate and photoFile, to the presenter.
 */
package com.priralia.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.canelmas.let.AskPermission;
import com.canelmas.let.DeniedPermission;
import com.canelmas.let.LetAspect;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.ToolbarView;
import com.priralia.mvp.view.ListingView;
import com.priralia.sdk.util.DateFormatter;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.joda.time.DateTime;

import pl.aprilapps.easyphotopicker.EasyImage;

public class SignUpActivity extends MasterActivity<ListingView> implements ToolbarView {

    @Bind(R.id.imgTakePicture)
    ImageView imgTakePicture;

    @Bind({R.id.etEmail})
    EditText etEmail;

    @Bind({R.id.etEmailBusiness})
    EditText etEmailBusiness;

    @Bind(R.id.etBusinessName)
    EditText etBusinessName;

    @Bind(R.id.etContactPerson)
    EditText etContactPerson;

    @Bind(R.id.etBusinessPhone)
    EditText etBusinessPhone;

    @Bind(R.id.etFirstName)
    EditText etFirstName;

    @Bind(R.id.etLastName)
    EditText etLastName;

    @Bind(R.id.etPassword)
    EditText etPassword;

    @Bind(R.id.etPasswordConfirm)
    EditText etPasswordConfirm;

    @Bind(R.id.etPhone)
    EditText etPhone;

    @Bind(R.id.etBirthDate)
    EditText etBirthDate;

    /**
     * Never assigned in this class; onCreate reads it right after ActivityInjector.injectSignUp,
     * so that call must fill it before attachPresenter and start run.
     */
    ListingView presenter;

    /**
     * Stays null until a date is picked, and is passed as is to createListingWithDate.
     */
    private DateTime birthDate;
    /**
     * True when Intents.isPrivate reports a personal sign-up; it selects the avatar drawable and
     * which create call the button makes.
     */
    private boolean isPersonal;
    /**
     * Package-private so SignUpImageCallback can store the picked file; null until an image is
     * chosen.
     */
    File photoFile;

    /**
     * Static join point descriptions for the two permission-guarded methods, built once in the
     * static block and reused to make a runtime JoinPoint on every call.
     */
    private static JoinPoint.StaticPart takePictureJoinPoint = null;
    private static JoinPoint.StaticPart activityResultJoinPoint = null;

    static {
        // Each signature names the method, its declaring class, parameter types and names and
        // return type, which is what the aspect sees when it inspects the call.
        Factory factory = new Factory("SignUpActivity.java", SignUpActivity.class);
        takePictureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onImgTakePictureClick", "com.priralia.activities.SignUpActivity", "", "", "", "void"), 106);
        activityResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult", "com.priralia.activities.SignUpActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 195);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        final Intent intent = getIntent();
        isPersonal = Intents.isPrivate(intent);

        ActivityInjector.injectSignUp(this, isPersonal);
        attachPresenter(presenter);
        presenter.start();

        // Runs after isPersonal is set because the avatar drawable depends on it.
        updateAvatarImage();

        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Sign up screen showing"));
    }

    private void updateAvatarImage() {
        // The same drawable serves as load source and placeholder, and dontAnimate shows it
        // without Glide's fade-in.
        final int drawableId = isPersonal ? R.drawable.avatar_personal : R.drawable.avatar_business;
        Glide.with(this)
                .load(Integer.valueOf(drawableId))
                .placeholder(drawableId)
                .dontAnimate()
                .into(imgTakePicture);
    }

    @OnClick(R.id.imgTakePicture)
    @AskPermission(Manifest.permission.CAMERA)
    protected void onImgTakePictureClick() {
        // Builds the runtime join point for this call and wraps it with the activity in a closure
        // the Let aspect can proceed with; this method holds no logic beyond that hand-off.
        JoinPoint joinPoint = Factory.makeJP(takePictureJoinPoint, this, this);
        askPermission(new SignUpAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
    }

    // body of onImgTakePictureClick(), run by the permission aspect once the camera may be used
    static final void onImageSelectionWithPermissions(SignUpActivity activity, JoinPoint joinPoint) {
        // opens the image chooser; the result arrives in onActivityResult
        EasyImage.openChooserWithGallery(activity, activity.getString(R.string.lbl_chooserImage), 0);
    }

    private void askPermission(org.aspectj.lang.ProceedingJoinPoint joinPoint) {
        try {
            // Any Throwable from the aspect or from the guarded body is caught and rethrown
            // unchanged through rethrow, since this method declares no checked exceptions.
            LetAspect.aspectOf().annotatedMethods(joinPoint, this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @OnClick(R.id.btnCreateAccount)
    protected void onBtnCreateAccountClick() {
        // Personal accounts send email, names, passwords, phone, birthDate and photoFile; business
        // accounts send business email, name, contact person and phone with the passwords and
        // photoFile. birthDate and photoFile go through as null when nothing was picked, and no
        // field is checked here before the call.
        if (isPersonal)
            presenter.createListingWithDate(etEmail.getText().toString(), etFirstName.getText().toString(),
                    etLastName.getText().toString(), etPassword.getText().toString(), etPasswordConfirm.getText().toString(),
                    etPhone.getText().toString(), birthDate, photoFile);
        else
            presenter.createListing(etEmailBusiness.getText().toString(), etBusinessName.getText().toString(),
                    etContactPerson.getText().toString(), etBusinessPhone.getText().toString(),
                    etPassword.getText().toString(), etPasswordConfirm.getText().toString(), photoFile);
    }

    @OnClick(R.id.etBirthDate)
    protected void onEtBirthDateClick() {
        // The picker opens on today's date; Calendar.MONTH is zero-based, which is also what
        // DatePickerDialog expects.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, SignUpDateSetListener.create(this), year, month, day);
        // Capping the picker at the current time keeps future birth dates from being selected.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void onBirthDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day are overwritten, so the time of day stays at the moment of
        // picking; choosing 15 March 1990 arrives as monthOfYear 2 and is stored as that date at
        // the current clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        birthDate = new DateTime(calendar);
        // The DateTime is kept for the presenter while the field only shows the DateFormatter
        // text.
        etBirthDate.setText(DateFormatter.format(calendar.getTime()));
    }

    @Override
    public void showBack() {
        // The fields it reveals are those read by the personal branch of onBtnCreateAccountClick.
        etEmail.setVisibility(View.VISIBLE);
        etFirstName.setVisibility(View.VISIBLE);
        etLastName.setVisibility(View.VISIBLE);
        etPhone.setVisibility(View.VISIBLE);
        etBirthDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBack() {
        // Reveals the fields read by the business branch of onBtnCreateAccountClick; the password
        // fields serve both forms and are not touched here.
        etEmailBusiness.setVisibility(View.VISIBLE);
        etBusinessName.setVisibility(View.VISIBLE);
        etContactPerson.setVisibility(View.VISIBLE);
        etBusinessPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMenu() {
        //this is the activate account dialog
        DialogFactory.createActivateAccountDialog(this,
                SignUpDialogSelectionCallback.create(this),
                SignUpDialogSelectionCallbackTwo.create(this)
        ).show();
    }

    final void onDialogConfirmed(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
        Intents.openEmailApp(this);
    }

    void onDialogCancelled(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // Dismissing before finishing keeps the dialog from staying attached to a finishing
        // activity.
        dialog.dismiss();
        finishWithResult();
    }

    private void finishWithResult() {
        finish();
        Intents.startMainClearingTask(this, true);
    }

    @Override
    public void showMessage(int resId) {
        // Both take a string resource id; showMessage shows the text through displayMessage while
        // setState routes it through displayError.
        displayMessage(getString(resId));
    }

    @Override
    public void setState(int resId) {
        displayError(getString(resId));
    }

    @Override
    @AskPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments are boxed for the join point in declaration order, matching the parameter list
        // in the static block's signature.
        Object[] args = {Conversions.intObject(requestCode), Conversions.intObject(resultCode), data};
        JoinPoint joinPoint = Factory.makeJP(activityResultJoinPoint, this, this, args);
        // The closure array holds the activity, both boxed codes, the intent and the join point,
        // in the same order as dispatchActivityResult's parameters.
        askPermission(new SignUpIntentClosure(new Object[]{this, args[0], args[1], data, joinPoint}).linkClosureAndJoinPoint(69904));
    }

    // body of onActivityResult(), run by the permission aspect once storage may be used
    static final void dispatchActivityResult(SignUpActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        // The static body cannot call super directly, so superOnActivityResult exposes the parent
        // implementation and runs it before EasyImage sees the result.
        activity.superOnActivityResult(requestCode, resultCode, data);
        // hands the chooser result to the image callback
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, new SignUpImageCallback(activity));
    }

    /**
     * A bridge to MasterActivity's onActivityResult for the static body above.
     */
    void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own destruction.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissions) {
        setState(R.string.error_location_permission);
    }
}
