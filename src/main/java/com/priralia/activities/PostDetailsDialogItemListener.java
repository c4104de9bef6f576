/*
 * Single-choice list callback for a material dialog that passes the dialog, the item view, the
 * selected index and the item text to onReportOptionSelected, then returns its boolean, which the
 * library uses to decide whether the choice is accepted.
 */
package com.priralia.activities;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class PostDetailsDialogItemListener implements MaterialDialog.ListCallbackSingleChoice {
  private final PostDetailsActivity activity;

  private PostDetailsDialogItemListener(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.ListCallbackSingleChoice create(PostDetailsActivity activity) {
    return new PostDetailsDialogItemListener(activity);
  }

  @Override
  public boolean onSelection(MaterialDialog p1, View p2, int p3, CharSequence p4) {
    return activity.onReportOptionSelected(p1, p2, p3, p4);
  }
}
