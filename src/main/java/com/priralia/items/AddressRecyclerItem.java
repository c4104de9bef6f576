/*
 * Address row that shows a name with optional address and phone lines. Only the addressLayout area
 * is clickable, and its listener is registered once at inflation. Each click reports action code
 * 33 to the adapter, with no extra data.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.AddressViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AddressRecyclerItem extends BindableFrameLayout<AddressViewModel> {
    @Bind(R.id.addressLayout) RelativeLayout addressLayout;
    @Bind(R.id.nameLabel) TextView nameLabel;
    @Bind(R.id.addressLabel) TextView addressLabel;
    @Bind(R.id.phoneNumberLabel) TextView phoneNumberLabel;

    public AddressRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_address;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        addressLayout.setOnClickListener(this::onAddressClick);
    }

    void onAddressClick(View v) {
        notifyItemAction(33);
    }

    @Override
    public void bind(AddressViewModel model) {
        nameLabel.setText(model.getName());

        // A null or empty address hides the label. Setting visibility in both branches keeps a
        // recycled row from showing the previous item's line.
        if (model.getAddress() != null && !model.getAddress().isEmpty()) {
            addressLabel.setText(model.getAddress());
            addressLabel.setVisibility(VISIBLE);
        } else {
            addressLabel.setVisibility(GONE);
        }

        // The phone number follows the same rule: null or empty hides the label, and any other
        // value is shown.
        if (model.getPhoneNumber() != null && !model.getPhoneNumber().isEmpty()) {
            phoneNumberLabel.setText(model.getPhoneNumber());
            phoneNumberLabel.setVisibility(VISIBLE);
        } else {
            phoneNumberLabel.setVisibility(GONE);
        }

    }

}
