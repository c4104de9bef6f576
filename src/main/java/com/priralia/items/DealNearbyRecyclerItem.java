/*
 * Shows one nearby deal as a list row. After inflation the row wires its fields and a row-wide
 * click. bind then fills title, location, image, poster line and distance from a PinViewModel.
 * Every view is written or hidden on each bind, because the same row instance is reused for other
 * models.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.joanzapata.iconify.widget.IconTextView;
import com.priralia.R;
import com.priralia.base.utils.ColorUtils;
import com.priralia.helpers.MapPinHelper;
import com.priralia.mvp.viewmodels.PinViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class DealNearbyRecyclerItem extends BindableFrameLayout<PinViewModel> {

    @Bind(R.id.imgPin) ImageView imgPin;
    @Bind(R.id.txtIndicator) TextView txtIndicator;
    @Bind(R.id.txtTitle) TextView txtTitle;
    @Bind(R.id.txtLocation) TextView txtLocation;
    @Bind(R.id.txtDistanceIcon) IconTextView txtDistanceIcon;
    @Bind(R.id.txtDistanceValue) TextView txtDistanceValue;
    @Bind(R.id.txtPostedBy) TextView txtPostedBy;
    @Bind(R.id.btnShowNearby) FrameLayout btnShowNearby;
    /**
     * Context passed to the constructor, used for string and distance formatting; getContext()
     * serves the color and Glide calls.
     */
    private Context context;


    public DealNearbyRecyclerItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_pin;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        this.setOnClickListener(this::onItemClicked);
    }

    void onItemClicked(View view){
        // Action code 0 stands for a tap anywhere on the row.
        notifyItemAction(0);
    }

    @Override
    public void bind(PinViewModel model) {

        // A null location clears the text rather than skipping it, so a reused row does not keep
        // the previous deal's location.
        if(model.getLocationName()!=null){
            txtLocation.setText(model.getLocationName());
        }else{
            txtLocation.setText(null);
        }

        txtIndicator.setVisibility(VISIBLE);
        txtIndicator.setText(R.string.lbl_deal);
        txtIndicator.setTextColor(ColorUtils.getColor(getContext(), R.color.colorDeal));

        // dontAnimate makes the placeholder or the loaded image appear without Glide's transition.
        Glide.with(getContext())
                .load(model.getImage())
                .placeholder(MapPinHelper.getModelPlaceholder(model))
                .dontAnimate()
                .into(imgPin);

        txtTitle.setText(model.getName());
        String postedBy = model.getPostedBy();
        // Appends the business name when there is one. For example, poster "shopkeeper" and
        // business "Cafe" become "shopkeeper @ Cafe", which label_postedBy then formats.
        if(model.getBusinessName()!=null){
            postedBy += " @ " + model.getBusinessName();
        }
        txtPostedBy.setText(context.getString(R.string.label_postedBy, postedBy));

        // A distance of -1 or below hides both distance views. INVISIBLE rather than GONE keeps
        // their space, so rows line up alike. For example, 0f shows "0" formatted, while -1f
        // hides.
        if(model.getDistance() > -1f){
            txtDistanceValue.setVisibility(VISIBLE);
            txtDistanceIcon.setVisibility(VISIBLE);
            txtDistanceValue.setText(MapPinHelper.formatDistance(context, model.getDistance(), model.getDistanceUnits()));
        }else{
            txtDistanceIcon.setVisibility(INVISIBLE);
            txtDistanceValue.setVisibility(INVISIBLE);
        }
    }
}
