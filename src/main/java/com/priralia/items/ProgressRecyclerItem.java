/*
 * Shows a progress row that carries no data, so bind ignores its model and all setup happens on
 * inflation, where the row is made as wide as its parent and as tall as its content.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.ResourceViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProgressRecyclerItem extends BindableFrameLayout<ResourceViewModel> {

    public ProgressRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_progress;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        // Set after inflation, so these parameters replace any the row had before.
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(final ResourceViewModel model) {
    }
}
