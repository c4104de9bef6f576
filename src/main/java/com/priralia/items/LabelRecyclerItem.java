/*
 * Shows a row with a primary label and either a secondary label or an action button, all driven by
 * an ItemViewModel. bind sets every visibility from the model each time. It also installs fresh
 * listeners that capture the current model, so both row and button taps report viewModel.getSize()
 * as the action code.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.ItemViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LabelRecyclerItem extends BindableFrameLayout<ItemViewModel> {

    @Bind(R.id.labelLayout) RelativeLayout labelLayout;
    @Bind(R.id.divider) View divider;
    @Bind(R.id.lblSecondary) TextView lblSecondary;
    @Bind(R.id.lblPrimary) TextView lblPrimary;
    @Bind(R.id.btnAction) ImageButton btnAction;

    public LabelRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_label;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(ItemViewModel viewModel) {
        if(viewModel.isSelected()){
            divider.setVisibility(GONE);
        }else{
            divider.setVisibility(VISIBLE);
        }

        // getCode() is used as a string resource id. When it is 0, all three label and button
        // views are hidden.
        if(viewModel.getCode() != 0){
            lblPrimary.setText(viewModel.getCode());
            lblPrimary.setVisibility(VISIBLE);

            // getPosition() and getTotal() are applied as text colors only when positive;
            // otherwise each view keeps the color it already had.
            if(viewModel.getPosition() > 0){
                lblPrimary.setTextColor(viewModel.getPosition());
            }

            // Both optional views start hidden, so at most one is shown. A non-null label wins
            // over the button, and the button appears only when getSize() is non-zero.
            lblSecondary.setVisibility(GONE);
            btnAction.setVisibility(GONE);

            if(viewModel.getLabel() != null){
                lblSecondary.setText(viewModel.getLabel());

                if(viewModel.getTotal() > 0){
                    lblSecondary.setTextColor(viewModel.getTotal());
                }

                lblSecondary.setVisibility(VISIBLE);
            }else if(viewModel.getSize() != 0){
                btnAction.setVisibility(VISIBLE);
                btnAction.setOnClickListener(view -> onActionClicked(viewModel, view));
            }
        }else{
            lblSecondary.setVisibility(GONE);
            lblPrimary.setVisibility(GONE);
            btnAction.setVisibility(GONE);
        }

        // Set on every bind, so the listener refers to the model now shown, not one from an
        // earlier use of the row.
        labelLayout.setOnClickListener(view -> onLabelClicked(viewModel, view));
    }

    final void onActionClicked(ItemViewModel viewModel, View view){
        notifyItemAction(viewModel.getSize());
    }

    void onLabelClicked(ItemViewModel viewModel, View view){
        notifyItemAction(viewModel.getSize());
    }
}
