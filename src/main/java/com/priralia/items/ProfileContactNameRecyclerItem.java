/*
 * Shows a contact name as a clickable row in the shared content-text layout. bind sets the model
 * text exactly as given, with no default. It then applies the theme's selectable background and a
 * click listener that sends the model id as the item action.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.TextIdViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileContactNameRecyclerItem extends BindableFrameLayout<TextIdViewModel> {
    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileContactNameRecyclerItem(Context context) {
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
    public void bind(TextIdViewModel model) {
        txtContent.setText(model.getText());
        TypedValue outValue = new TypedValue();
        getContext()
                .getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        // The lambda captures this model, so each bind replaces the previous listener and a tap
        // reports the current model's id.
        setOnClickListener(view -> onItemClick(model, view));
    }

    void onItemClick(TextIdViewModel model, View view) {
        notifyItemAction(model.getId());
    }
}
