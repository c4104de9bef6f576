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
import com.obbezo.let.AskPermission;
import com.obbezo.let.DeniedPermission;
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

    ListingView presenter;

    private DateTime birthDate;
    private boolean isPersonal;
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        final Intent intent = getIntent();
        isPersonal = Intents.isPrivate(intent);

        ActivityInjector.injectSignUp(this, isPersonal);
        attachPresenter(presenter);
        presenter.start();

        updateAvatarImage();

        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Sign up screen showing"));
    }

    private void updateAvatarImage() {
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
        // opens the image chooser; the result arrives in onActivityResult
        EasyImage.openChooserWithGallery(this, getString(R.string.lbl_chooserImage), 0);
    }

    @OnClick(R.id.btnCreateAccount)
    protected void onBtnCreateAccountClick() {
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
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, SignUpDateSetListener.create(this), year, month, day);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    void onBirthDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        birthDate = new DateTime(calendar);
        etBirthDate.setText(DateFormatter.format(calendar.getTime()));
    }

    @Override
    public void showBack() {
        etEmail.setVisibility(View.VISIBLE);
        etFirstName.setVisibility(View.VISIBLE);
        etLastName.setVisibility(View.VISIBLE);
        etPhone.setVisibility(View.VISIBLE);
        etBirthDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBack() {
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
        dialog.dismiss();
        finishWithResult();
    }

    private void finishWithResult() {
        finish();
        Intents.startMainClearingTask(this, true);
    }

    @Override
    public void showMessage(int resId) {
        displayMessage(getString(resId));
    }

    @Override
    public void setState(int resId) {
        displayError(getString(resId));
    }

    @Override
    @AskPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // hands the chooser result to the image callback
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new SignUpImageCallback(this));
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissions) {
        setState(R.string.error_location_permission);
    }
}
