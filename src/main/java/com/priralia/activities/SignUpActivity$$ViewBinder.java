/*
 * ButterKnife view binder for SignUpActivity: bind looks up each annotated view in source by
 * resource id, casts it into the matching field on target and attaches click handlers, and unbind
 * clears those fields again. The activity's fields and click methods must stay non-private because
 * they are reached directly from here.
 */
package com.priralia.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each castView it still refers to the found view,
    // which is why setOnClickListener can be called on it.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.imgTakePicture, "field 'imgTakePicture' and method 'onImgTakePictureClick'");
    target.imgTakePicture = finder.castView(view, R.id.imgTakePicture, "field 'imgTakePicture'");
    // DebouncingOnClickListener debounces rapid repeated taps, so a quick double tap on the avatar
    // does not run onImgTakePictureClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImgTakePictureClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etEmailBusiness, "field 'etEmailBusiness'");
    target.etEmailBusiness = finder.castView(view, R.id.etEmailBusiness, "field 'etEmailBusiness'");
    view = finder.findRequiredView(source, R.id.etBusinessName, "field 'etBusinessName'");
    target.etBusinessName = finder.castView(view, R.id.etBusinessName, "field 'etBusinessName'");
    view = finder.findRequiredView(source, R.id.etContactPerson, "field 'etContactPerson'");
    target.etContactPerson = finder.castView(view, R.id.etContactPerson, "field 'etContactPerson'");
    view = finder.findRequiredView(source, R.id.etBusinessPhone, "field 'etBusinessPhone'");
    target.etBusinessPhone = finder.castView(view, R.id.etBusinessPhone, "field 'etBusinessPhone'");
    view = finder.findRequiredView(source, R.id.etFirstName, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.etFirstName, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.etLastName, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.etLastName, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.etPasswordConfirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.etPasswordConfirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    // etBirthDate is both stored as a field and made clickable, so a tap on it runs
    // onEtBirthDateClick.
    view = finder.findRequiredView(source, R.id.etBirthDate, "field 'etBirthDate' and method 'onEtBirthDateClick'");
    target.etBirthDate = finder.castView(view, R.id.etBirthDate, "field 'etBirthDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEtBirthDateClick();
      }
    });
    // The create-account button has no field; only its click handler is bound, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "method 'onBtnCreateAccountClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnCreateAccountClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears all twelve view fields so the target no longer references the views; the click
    // listeners set in bind stay attached to the views themselves.
    target.imgTakePicture = null;
    target.etEmail = null;
    target.etEmailBusiness = null;
    target.etBusinessName = null;
    target.etContactPerson = null;
    target.etBusinessPhone = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.etPhone = null;
    target.etBirthDate = null;
  }
}
