/*
 * Binds the contact form's toolbar, subject field, message field and send button to the activity's
 * fields, and clears them again on unbind.
 */
package com.priralia.activities;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if the id is not in the layout, so a
   * renamed view id shows up as an error here when binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.etSubject, "field 'etSubject'");
    target.etSubject = finder.castView(view, R.id.etSubject, "field 'etSubject'");
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
  }

  /**
   * Nulls each bound field so the activity does not keep the views after they are released.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etSubject = null;
    target.etMessage = null;
    target.btnSend = null;
  }
}
