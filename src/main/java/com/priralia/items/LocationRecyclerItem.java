/*
 * Turns taps on a location row into action codes: the navigation button reports 26, and the rest
 * of the row reports 25.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.mvp.viewmodels.LocationViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LocationRecyclerItem extends BindableFrameLayout<LocationViewModel> {

    public LocationRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_profile_location;
    }

    @Override
    public void bind(LocationViewModel options) {

    }

    @OnClick(R.id.btnNavigation)
    protected void onBtnNavigationClick(){
        notifyItemAction(26);
    }

    /**
     * ButterKnife.bind has to run here, after inflation, because the button it wires exists only
     * once the layout is in place.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        this.setOnClickListener(this::onLocationClicked);
    }

    void onLocationClicked(View view){
        notifyItemAction(25);
    }
}
