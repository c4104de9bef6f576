/*
 * List footer holding one button whose label comes from the bound Integer, treated as a string
 * resource id. The click listener and the full-width, wrap-height layout params are set once at
 * inflation. Clicks report action 1.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AddressRecyclerFooter extends BindableFrameLayout<Integer> {
    @Bind(R.id.btnAction) Button btnAction;

    public AddressRecyclerFooter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_address_footer;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        btnAction.setOnClickListener(this::onFooterActionClick);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    void onFooterActionClick(View v) {
        notifyItemAction(1);
    }

    @Override
    public void bind(Integer data) {
        // setText(int) resolves a resource id, so the data must be a valid string resource and not
        // a number to display.
        btnAction.setText(data);
    }
}
