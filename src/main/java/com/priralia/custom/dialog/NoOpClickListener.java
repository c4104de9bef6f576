/*
 * Shared stateless click listener for platform dialogs. It passes each click to
 * RatingDialog.doNothing, whose body is empty, so the click has no further effect.
 */
package com.priralia.custom.dialog;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener{
  private static final NoOpClickListener instance = new NoOpClickListener();

  private NoOpClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    RatingDialog.doNothing(dialogInterface, i);
  }
}
