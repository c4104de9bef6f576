/*
 * Shows the chosen distance unit as a clickable row. bind maps the model's tag to the full name of
 * the unit. It then applies the theme's selectable background and a click listener that sends the
 * model id as the item action.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.IdTagViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileDistanceUnitsRecyclerItem extends BindableFrameLayout<IdTagViewModel> {
    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileDistanceUnitsRecyclerItem(Context context) {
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
    public void bind(IdTagViewModel model) {
        String unit = model.getTag();
        // Only a tag exactly equal to the lbl_mi string selects miles; a null tag, any other value
        // or a different letter case falls back to kilometers. The tag is compared with the string
        // resolved for the current configuration, so the stored tag must match that localized
        // text.
        if (unit != null && unit.equals(getContext().getString(R.string.lbl_mi))) {
            txtContent.setText(R.string.lbl_miles);
        } else {
            txtContent.setText(R.string.lbl_kilometers);
        }

        TypedValue outValue = new TypedValue();
        getContext()
                .getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        setOnClickListener(view -> onItemClick(model, view));
    }

    void onItemClick(IdTagViewModel model, View view) {
        notifyItemAction(model.getId());
    }
}
