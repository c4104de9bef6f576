/*
 * Shows a search category as a full-width text label: inflation binds txtLabel and fixes the
 * layout parameters, and each bind maps the model's category to a string resource.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.CategoryViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class SearchCategoryRecyclerItem extends BindableFrameLayout<CategoryViewModel> {

    @Bind(R.id.txtLabel)
    TextView txtLabel;

    public SearchCategoryRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_search_category;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        // Forces the row to match the parent's width and wrap its content's height, whatever the
        // inflated layout asked for.
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(final CategoryViewModel viewModel) {
        // A null category makes this switch throw NullPointerException; a category not listed
        // below sets no text, so the label keeps what it showed before, which on a recycled row is
        // the previous category's label.
        switch (viewModel.getCategory()) {
            case USER:
                txtLabel.setText(R.string.category_people);
                break;

            case DEAL:
                txtLabel.setText(R.string.category_deals);
                break;

            case DEAL_PROMO:
                txtLabel.setText(R.string.category_promo_deals);
                break;

            case FOUND:
                txtLabel.setText(R.string.category_found);
                break;

            case LOST:
                txtLabel.setText(R.string.category_lost);
                break;
        }
    }
}
