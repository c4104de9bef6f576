/*
 * Business details row. The name is always shown, while the address, phone and website each appear
 * only when they are non-null and non-empty. Tapping the phone or website text reports action 3 or
 * 4 to the adapter. That click wiring comes from the @OnClick annotations, which ButterKnife.bind
 * in onViewInflated applies through the matching view binder.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.mvp.viewmodels.post.BusinessNameViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class BusinessNameRecyclerItem extends BindableFrameLayout<BusinessNameViewModel> {
    @Bind(R.id.txtContent) TextView txtContent;
    @Bind(R.id.txtContentSecondary) TextView txtContentSecondary;
    @Bind(R.id.txtContentTertiary) TextView txtContentTertiary;
    @Bind(R.id.txtContentQuaternary) TextView txtContentQuaternary;

    public BusinessNameRecyclerItem(Context context) {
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
    public void bind(BusinessNameViewModel model) {
        txtContent.setText(model.getBusinessName());

        final String address = model.getBusinessAddress();
        if (address != null && !address.isEmpty()) {
            txtContentSecondary.setText(address);
            txtContentSecondary.setVisibility(VISIBLE);
        } else {
            txtContentSecondary.setVisibility(GONE);
        }

        final String number = model.getPhoneNumber();
        // A hidden phone line cannot be tapped, so action 3 is reported only while a number is
        // shown.
        if (number != null && !number.isEmpty()) {
            txtContentTertiary.setText(number);
            txtContentTertiary.setVisibility(VISIBLE);
        } else {
            txtContentTertiary.setVisibility(GONE);
        }

        final String website = model.getWebsite();
        // The website line works the same way: it is hidden when blank, so action 4 fires only
        // while a website is displayed.
        if (website != null && !website.isEmpty()) {
            txtContentQuaternary.setText(website);
            txtContentQuaternary.setVisibility(VISIBLE);
        } else {
            txtContentQuaternary.setVisibility(GONE);
        }
    }

    /**
     * The action codes are plain ints, 3 for the phone line and 4 for the website line, so
     * receivers must match these values.
     */
    @OnClick(R.id.txtContentTertiary)
    public void callNumber() {
        notifyItemAction(3);
    }

    @OnClick(R.id.txtContentQuaternary)
    public void openWebsite() {
        notifyItemAction(4);
    }

}
