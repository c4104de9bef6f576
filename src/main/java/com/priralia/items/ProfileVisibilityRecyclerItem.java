/*
 * Provides a text row using the shared content-text layout. bind reads nothing from its
 * EmptyViewModel.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.EmptyViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileVisibilityRecyclerItem extends BindableFrameLayout<EmptyViewModel> {

    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileVisibilityRecyclerItem(Context context) {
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

    /**
     * Nothing is set here, so txtContent shows what the inflated layout gives it and the row has
     * no click listener.
     */
    @Override
    public void bind(EmptyViewModel visibility) {
    }
}
