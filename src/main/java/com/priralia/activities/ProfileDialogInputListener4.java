/*
 * MaterialDialog input callback that holds a string key from creation and, when text is entered,
 * hands that key, the dialog and the raw input to ProfileActivity.onStatusEntered.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;

final class ProfileDialogInputListener4 implements MaterialDialog.InputCallback {
  private final ProfileActivity activity;
  private final String key;

  private ProfileDialogInputListener4(ProfileActivity activity, String key) {
    this.activity = activity;
    this.key = key;
  }

  /**
   * The key is stored as given and passed back unchanged on every input.
   */
  public static MaterialDialog.InputCallback create(ProfileActivity activity, String key) {
    return new ProfileDialogInputListener4(activity, key);
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.onStatusEntered(key, dialog, input);
  }
}
