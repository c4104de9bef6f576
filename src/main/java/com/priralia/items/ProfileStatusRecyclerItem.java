/*
 * Shows one status row: the model's name, or a default status string when the name is null or
 * empty, on a pressable background. A tap sends the model's id as an item action.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileStatusRecyclerItem extends BindableFrameLayout<IdNameViewModel> {

    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileStatusRecyclerItem(Context context) {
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
    public void bind(IdNameViewModel status) {
        String content = status.getName();
        // Only null and isEmpty are checked. So "" shows default_status, but a single space is
        // shown as it is.
        if (content == null || content.isEmpty()) {
            content = getContext().getString(R.string.default_status);
        }

        txtContent.setText(content);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        // A new listener is set on every bind, so a tap reports the current status id.
        setOnClickListener(view -> onItemClick(status, view));
    }

    void onItemClick(IdNameViewModel status, View view) {
        notifyItemAction(status.getId());
    }
}
