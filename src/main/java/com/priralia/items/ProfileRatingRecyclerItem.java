/*
 * Shows a rating row: the model's rating, formatted to one decimal, inside a parametrized label. A
 * rate control appears only when the model is editable. In that case the control and the whole row
 * share one listener that sends item action 19.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.text.DecimalFormat;

public class ProfileRatingRecyclerItem extends BindableFrameLayout<EditableItemViewModel> {

    @Bind(R.id.rateText)
    TextView rateText;
    @Bind(R.id.txtRatingDetailed)
    TextView txtRatingDetailed;

    Context context = null;

    public ProfileRatingRecyclerItem(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_profile_rating;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(EditableItemViewModel editableItemViewModel) {
        // DecimalFormat("0.0") keeps exactly one decimal: 4 gives "4.0" and 3.76 gives "3.8". The
        // decimal separator follows the default locale.
        String rating = new DecimalFormat("0.0").format(editableItemViewModel.getRating());
        txtRatingDetailed.setText(getContext().getString(R.string.label_ratingParametrized, rating));

        // Read-only rows hide rateText with INVISIBLE, so it keeps its space, and get no listener
        // and no pressed background.
        if (editableItemViewModel.isReadOnly()) {
            rateText.setVisibility(View.INVISIBLE);
        } else {
            rateText.setVisibility(View.VISIBLE);

            RatingClickListener ratingClickListener = new RatingClickListener();
            rateText.setOnClickListener(ratingClickListener);

            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            setBackgroundResource(outValue.resourceId);
            setOnClickListener(ratingClickListener);
        }
    }

    /**
     * An inner class, so onClick can reach the enclosing item's notifyItemAction.
     */
    private class RatingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ProfileRatingRecyclerItem.this.notifyItemAction(19);
        }
    }
}
