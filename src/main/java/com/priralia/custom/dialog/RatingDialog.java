/*
 * Builds and shows a star-rating prompt. show() inflates the rating layout, places it in a fresh
 * AlertDialog builder with OK and Cancel buttons, and shows that dialog. OK goes through
 * RatingClickListener to onRatingSelected, which logs the bar's star count and reports it to the
 * registered RatingListener. Cancel goes through NoOpClickListener to doNothing. The listener
 * field is read only at click time, so setListener works as long as it is called before OK is
 * pressed.
 */
package com.priralia.custom.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;

import io.techery.properratingbar.ProperRatingBar;

public class RatingDialog extends AlertDialog.Builder {

    Context context = null;

    public interface RatingListener {
        public void onRating(int rating);
    }

    public RatingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RatingDialog(Context context, EditableItemViewModel item) {
        this(context);
    }

    @Override
    public AlertDialog show() {
        View dialogRatingView = View.inflate(context, R.layout.dialog_rating, null);

        final ProperRatingBar rating = (ProperRatingBar) dialogRatingView.findViewById(R.id.barRating);

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setView(dialogRatingView);
        dialog.setPositiveButton(android.R.string.ok,  RatingClickListener.create(this, rating));
        dialog.setNegativeButton(android.R.string.cancel, NoOpClickListener.getInstance());

        return dialog.show();
    }

  final void onRatingSelected ( ProperRatingBar rating, DialogInterface dialog,int which){
    int starsRating = rating.getRating();
    Log.i("priralia", "you set a new rating of: " + starsRating);
    // With no listener set, the rating is only logged.
    if (listener!=null)
      listener.onRating(starsRating);
  }

    static void doNothing(DialogInterface dialog, int which) {
    }

  RatingListener listener;

  public void setListener(RatingListener listener) {
    this.listener = listener;
  }
}
