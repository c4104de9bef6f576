/*
 * Shows one profile text entry as a clickable row. bind shows the model text, or
 * default_nothing_added when that text is null or empty. It then gives the row the theme's
 * selectable background and a click listener that sends the model id as the item action.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileAboutRecyclerItem extends BindableFrameLayout<IdTextViewModel> {
    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileAboutRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_content_text;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(IdTextViewModel model) {
        String finalValue;
        String value = model.getText();

        if (value == null || value.isEmpty()) {
            finalValue = getContext().getString(R.string.default_nothing_added);
        } else {
            finalValue = value;
        }

        txtContent.setText(finalValue);
        // Resolving selectableItemBackground with resolveRefs set to true yields the drawable
        // resource id for the theme's touch feedback.
        TypedValue outValue = new TypedValue();
        getContext()
                .getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        // The listener is replaced on every bind, so a reused row reports the id of the model it
        // last showed.
        setOnClickListener(view -> onItemClick(model, view));
    }

    void onItemClick(IdTextViewModel model, View view) {
        notifyItemAction(model.getId());
    }
}
