/*
 * List row that shows up to two action buttons and two dividers, driven by a ListHeaderViewModel.
 * The base class inflates the layout, and onViewInflated binds the views. Each bind call then
 * resets visibility, text and click listeners from the model. A click reports the pressed button's
 * view id to the adapter through notifyItemAction.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ActionRecyclerItem extends BindableFrameLayout<ListHeaderViewModel> {
    @Bind(R.id.btnAction) Button btnAction;
    @Bind(R.id.btnActionEnd) Button btnActionEnd;
    @Bind(R.id.divider) View divider;
    @Bind(R.id.dividerEnd) View dividerEnd;

    public ActionRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_action;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(ListHeaderViewModel model) {
        // A text resource id of zero or below means the model has no start action, so the button
        // is hidden instead of given text.
        if (model.getActionTextRes() <= 0) {
            btnAction.setVisibility(View.GONE);
        } else {
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText(model.getActionTextRes());
            // The listener is set again on every bind and replaces the previous one, because a
            // view holds a single click listener.
            btnAction.setOnClickListener(this::onActionClick);
        }

        if (model.getActionEndTextRes() <= 0) {
            btnActionEnd.setVisibility(View.GONE);
        } else {
            btnActionEnd.setVisibility(View.VISIBLE);
            btnActionEnd.setText(model.getActionEndTextRes());
            btnActionEnd.setOnClickListener(this::onActionEndClick);
        }

        if (model.isDividerVisible()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        if (model.isDividerEndVisible()) {
            dividerEnd.setVisibility(View.VISIBLE);
        } else {
            dividerEnd.setVisibility(View.GONE);
        }
    }

    /**
     * The action id sent is the button's own view id, so receivers tell the start and end actions
     * apart by R.id.btnAction versus R.id.btnActionEnd.
     */
    final void onActionClick(View v) {
        notifyItemAction(btnAction.getId());
    }

    void onActionEndClick(View v) {
        notifyItemAction(btnActionEnd.getId());
    }
}
