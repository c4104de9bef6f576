/*
 * MaterialDialog button callback tied to one SearchActivity; the dialog and the DialogAction
 * saying which button was pressed go to onDialogPositive, which receives that action unfiltered.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class SearchDialogListener implements MaterialDialog.SingleButtonCallback {
  private final SearchActivity activity;

  private SearchDialogListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(SearchActivity activity) {
    return new SearchDialogListener(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onDialogPositive(dialog, which);
  }
}
