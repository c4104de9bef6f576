/*
 * Shows one phone-number row: the model's label, or a default string when the label is null or
 * empty, on a pressable background. A tap is reported as an item action whose code is the model's
 * id.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfilePhoneNumberRecyclerItem extends BindableFrameLayout<IdLabelViewModel> {

    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfilePhoneNumberRecyclerItem(Context context) {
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
    public void bind(IdLabelViewModel phone) {
        String content = phone.getLabel();
        if (content != null && !content.isEmpty()) {
            txtContent.setText(content);
        } else {
            txtContent.setText(R.string.default_phone_number);
        }

        // Resolves the theme's selectableItemBackground so the row shows the platform's pressed
        // feedback.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        // The listener is replaced on every bind, so a recycled row reports the id of the model
        // bound last.
        setOnClickListener(view -> onItemClick(phone, view));
    }

    void onItemClick(IdLabelViewModel phone, View view) {
        notifyItemAction(phone.getId());
    }
}
