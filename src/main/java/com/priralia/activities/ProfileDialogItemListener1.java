/*
 * Single-choice list callback for a MaterialDialog; the dialog, item view, chosen index and its
 * text go to ProfileActivity.onRatingSelected. Its boolean is returned unchanged, and the dialog
 * uses it to accept or refuse the choice.
 */
package com.priralia.activities;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class ProfileDialogItemListener1 implements MaterialDialog.ListCallbackSingleChoice {
  private final ProfileActivity activity;

  private ProfileDialogItemListener1(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.ListCallbackSingleChoice create(ProfileActivity activity) {
    return new ProfileDialogItemListener1(activity);
  }

  @Override
  public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
    return activity.onRatingSelected(dialog, itemView, which, text);
  }
}
