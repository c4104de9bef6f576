/*
 * Renders one pin as a list row and reports a tap anywhere on the row as item action 0. bind loads
 * the pin picture with Glide and fills the title, description and posted-by text. It then works
 * out whether the pin has expired and lets MapPinHelper style the category indicator from that
 * result.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;
import com.priralia.helpers.MapPinHelper;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class PostRecyclerItem extends BindableFrameLayout<PinViewModel> {

    @Bind(R.id.imageIndicator)
    ImageView imageIndicator;
    @Bind(R.id.txtIndicator)
    TextView txtIndicator;
    @Bind(R.id.imgPicture)
    CircularImageView imgPicture;
    @Bind(R.id.txtTitle)
    TextView txtTitle;
    @Bind(R.id.txtDescription)
    TextView txtDescription;
    @Bind(R.id.txtPostedBy)
    TextView txtPostedBy;

    /**
     * Set in the constructor and read by bind for string lookups and for category styling.
     */
    Context context = null;

    public PostRecyclerItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_pin_posted;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        // Each click on the row calls onRootClick, which passes action 0 to notifyItemAction.
        setOnClickListener(this::onRootClick);
    }

    void onRootClick(View view) {
        notifyItemAction(0);
    }

    @Override
    public void bind(PinViewModel model) {
        Glide.with(getContext()).load(model.getImage())
                .placeholder(MapPinHelper.getModelPlaceholder(model))
                .dontAnimate()
                .into(imgPicture);

        txtTitle.setText(model.getName());

        // A null or empty description is replaced on the model itself, so the default text stays
        // in the model after this call.
        if (model.getDescription() == null || model.getDescription().isEmpty()) {
            model.setDescription(context.getString(R.string.default_description));
        }

        txtDescription.setText(model.getDescription());

        String structuredPostedBy = model.getPostedBy();
        // For example, postedBy "owner" with businessName "Shop" gives "owner @ Shop", which
        // label_postedBy then formats; without a business name only postedBy is used.
        if (model.getBusinessName() != null) {
            structuredPostedBy += " @ " + model.getBusinessName();
        }

        txtPostedBy.setText(context.getString(R.string.label_postedBy, structuredPostedBy));

        boolean expired = false;
        String expiredTime = model.getExpiredTime();
        // Expiry is checked only when a time string is present; a parsed time in the past marks
        // the pin expired, and otherwise expired stays false.
        if (expiredTime != null && !expiredTime.isEmpty()) {
            expired = DateFormatter.parseDate(model.getExpiredTime()).isBeforeNow();
        }

        MapPinHelper.applyCategoryStyle(txtIndicator, imageIndicator, model.getCategory(), context, expired);
    }
}
