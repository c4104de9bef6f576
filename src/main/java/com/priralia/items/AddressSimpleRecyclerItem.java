/*
 * Minimal address row that shows only the model's name in a single label and has no click
 * handling. The label is bound in onViewInflated, and bind then sets its text from getName.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.AddressViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AddressSimpleRecyclerItem extends BindableFrameLayout<AddressViewModel> {
    @Bind(R.id.txtLabel) TextView txtLabel;

    public AddressSimpleRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_address_simple;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(AddressViewModel data) {
        txtLabel.setText(data.getName());
    }

}
