/*
 * Selectable address row that shows a name, an optional address and phone, and a checkbox
 * mirroring the model's selected flag. Toggling the checkbox writes the new state back into the
 * model. It then notifies the adapter with action 1 and the checkbox.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.AddressViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AddressAutocompleteRecyclerItem extends BindableFrameLayout<AddressViewModel> {
    @Bind(R.id.chckPick) CheckBox chckPick;
    @Bind(R.id.txtLabel) TextView txtLabel;
    @Bind(R.id.addressLabel) TextView addressLabel;
    @Bind(R.id.phoneNumberLabel) TextView phoneNumberLabel;

    public AddressAutocompleteRecyclerItem(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_address_autocomplete;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }



    @Override
    public void bind(final AddressViewModel model) {
        txtLabel.setText(model.getName());

        // A null or empty address hides the label. Setting visibility in both branches keeps a
        // recycled row from showing the previous item's text.
        if (model.getAddress() != null && !model.getAddress().isEmpty()) {
            addressLabel.setText(model.getAddress());
            addressLabel.setVisibility(VISIBLE);
        } else {
            addressLabel.setVisibility(GONE);
        }

        if (model.getPhoneNumber() != null && !model.getPhoneNumber().isEmpty()) {
            phoneNumberLabel.setText(model.getPhoneNumber());
            phoneNumberLabel.setVisibility(VISIBLE);
        } else {
            phoneNumberLabel.setVisibility(GONE);
        }

        // The listener is cleared before setChecked, so restoring the model's state does not fire
        // onPickChanged for a change the user never made. It is then set again with this model
        // captured in the lambda.
        chckPick.setOnCheckedChangeListener(null);
        chckPick.setChecked(model.isSelected());
        chckPick.setOnCheckedChangeListener((button, isChecked) -> onPickChanged(model, button, isChecked));
    }

    /**
     * The model is updated before notifying, so a receiver that reads isSelected sees the new
     * value.
     */
    void onPickChanged(AddressViewModel model, CompoundButton v, boolean isChecked) {
        model.setSelected(isChecked);
        notifyItemAction(1, chckPick);
    }

}
