/*
 * Renders one search result row: the constructor keeps the context, inflation binds the six views
 * and attaches a click listener, and bind fills picture, title, description, posted-by line and
 * category indicator from the model. onItemClicked reports action id 0.
 */
package com.priralia.items;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;
import com.priralia.helpers.MapPinHelper;
import com.priralia.mvp.viewmodels.SearchViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class SearchRecyclerItem extends BindableFrameLayout<SearchViewModel> {

    Context context = null;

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

    public SearchRecyclerItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_pin_posted;
    }

    @Override
    public void bind(final SearchViewModel model) {
        // Loads the model's image into the circular view, showing the category placeholder until
        // it arrives, with animation turned off.
        Glide.with(getContext())
                .load(model.getImage())
                .placeholder(MapPinHelper.getCategoryPlaceholder(model.getCategory()))
                .dontAnimate()
                .into(imgPicture);

        txtTitle.setText(Html.fromHtml(model.getTitle()));

        // A null or empty description is replaced in the model itself, so later reads of that
        // model see the default text too.
        if (model.getDescription() == null || model.getDescription().isEmpty()) {
            model.setDescription(context.getString(R.string.default_description));
        }
        txtDescription.setText(Html.fromHtml(model.getDescription()));

        String postedBy = model.getPostedBy();
        // A business name is appended after " @ ", so poster user1 with business Shop gives "user1
        // @ Shop", which then fills the label_postedBy format.
        if (model.getBusinessName() != null) {
            postedBy += " @ " + model.getBusinessName();
        }
        String s = context.getString(R.string.label_postedBy, postedBy);
        txtPostedBy.setText(Html.fromHtml(s));

        MapPinHelper.applyCategoryStyle(txtIndicator,
                imageIndicator,
                model.getCategory(),
                context,
                false);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        // Attached once at inflation, not per bind, and built from this item alone.
        setOnClickListener(SearchClickListener.create(this));
    }

    void onItemClicked(View view) {
        notifyItemAction(0);
    }

}
