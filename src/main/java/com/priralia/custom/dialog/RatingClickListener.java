/*
 * Positive-button listener that ties a RatingDialog to the rating bar in its inflated layout. On
 * click it passes the bar, the dialog interface and the button index to onRatingSelected, so the
 * star count is read when the button is pressed, not when the listener is created.
 */
package com.priralia.custom.dialog;

import android.content.DialogInterface;

import io.techery.properratingbar.ProperRatingBar;

final class RatingClickListener implements DialogInterface.OnClickListener {
  private final RatingDialog ratingDialog;
  private final ProperRatingBar ratingBar;

  private RatingClickListener(RatingDialog ratingDialog, ProperRatingBar ratingBar ) {
    this.ratingDialog = ratingDialog;
    this.ratingBar = ratingBar;
  }

  public static DialogInterface.OnClickListener create(RatingDialog  dialog, ProperRatingBar ratingBar) {
    return new RatingClickListener(dialog, ratingBar);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ratingDialog.onRatingSelected(ratingBar, dialogInterface, i);
  }
}
