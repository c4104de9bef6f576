/*
 * Turns a RatingDialog callback into a call to ProfileActivity.updateItem, pairing each reported
 * int with the EditableItemViewModel fixed at creation. Each listener therefore serves one form
 * item only.
 */
package com.priralia.activities;

import com.priralia.custom.dialog.RatingDialog;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;

final class ProfileColorPickListener implements RatingDialog.RatingListener {
  private final ProfileActivity activity;
  private final EditableItemViewModel viewModel;

  private ProfileColorPickListener(ProfileActivity activity, EditableItemViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
  }

  public static RatingDialog.RatingListener create(ProfileActivity activity, EditableItemViewModel viewModel) {
    return new ProfileColorPickListener(activity, viewModel);
  }

  @Override
  public void onRating(int value) {
    activity.updateItem(viewModel, value);
  }
}
