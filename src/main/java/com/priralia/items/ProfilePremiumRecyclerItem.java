/*
 * Shows one premium-option row whose text comes from a string resource id on the model, with
 * pressed feedback. A tap becomes an item action carrying the model's id.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfilePremiumRecyclerItem extends BindableFrameLayout<PremiumViewModel> {

    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfilePremiumRecyclerItem(Context context) {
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
    public void bind(PremiumViewModel premium) {
        // getLabelRes must return a valid string resource id, otherwise getString throws
        // Resources.NotFoundException.
        String content = getContext().getString(premium.getLabelRes());
        txtContent.setText(content);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        // Each bind replaces the listener, so a tap reports the id of the current model.
        setOnClickListener(view -> onItemClick(premium, view));
    }

    void onItemClick(PremiumViewModel premium, View view) {
        notifyItemAction(premium.getId());
    }
}
