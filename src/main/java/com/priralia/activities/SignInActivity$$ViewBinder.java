/*
 * Connects SignInActivity's logo, email and password fields, buttons, social label and terms text
 * to views looked up by id. It routes clicks on login, register, the two social buttons and
 * forgot-password to the matching handlers. Each clickable view is stored in its field and given
 * its listener from the same lookup. findRequiredView fails when an id is missing, and its message
 * names the field or method.
 */
package com.priralia.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views are looked up in declaration order, so the first missing id stops binding with an
    // error and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onBtnLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a rapid double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onBtnRegisterClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lblSocial, "field 'lblSocial'");
    target.lblSocial = finder.castView(view, R.id.lblSocial, "field 'lblSocial'");
    view = finder.findRequiredView(source, R.id.btnFacebook, "field 'btnFacebook' and method 'onBtnFacebookClick'");
    target.btnFacebook = finder.castView(view, R.id.btnFacebook, "field 'btnFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnFacebookClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGoogle, "field 'btnGoogle' and method 'onBtnGoogleClick'");
    target.btnGoogle = finder.castView(view, R.id.btnGoogle, "field 'btnGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnGoogleClick();
      }
    });
    // The forgot-password control is bound as a TextView, yet it takes clicks just like the
    // buttons.
    view = finder.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'onBtnForgotPassword'");
    target.btnForgotPassword = finder.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.textTerms, "field 'textTerms'");
    target.textTerms = finder.castView(view, R.id.textTerms, "field 'textTerms'");
  }

  /**
   * Only the ten fields are nulled. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.imgLogo = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.lblSocial = null;
    target.btnFacebook = null;
    target.btnGoogle = null;
    target.btnForgotPassword = null;
    target.textTerms = null;
  }
}
