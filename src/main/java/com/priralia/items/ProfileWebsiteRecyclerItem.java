/*
 * Shows a profile's website in one text row: inflation binds txtContent, and bind fills it with
 * either a placeholder string or the model's link rendered from HTML, then installs a click
 * listener built from this item and the model. openWebsite reports the model's id as an item
 * action.
 */
package com.priralia.items;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileWebsiteRecyclerItem extends BindableFrameLayout<LinkViewModel> {

    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileWebsiteRecyclerItem(Context context) {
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
    public void bind(final LinkViewModel viewModel) {
        String url = viewModel.getUrl();
        if (url == null || url.isEmpty()) {
            String nothing = getContext().getString(R.string.default_nothing_added);
            txtContent.setText(nothing);

            TypedValue outValue = new TypedValue();
            // Only the null-or-empty branch swaps in the theme's selectable background; the link
            // branch leaves the background as it was.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            setBackgroundResource(outValue.resourceId);
        } else {
            txtContent.setText(Html.fromHtml(viewModel.toHtmlAnchor()));
        }

        // Set on every bind because the listener is built with the model, and a recycled row gets
        // a new one.
        setOnClickListener(ProfileWebsiteClickListener.create(this, viewModel));
    }

    void openWebsite(final LinkViewModel viewModel, View view) {
        notifyItemAction(viewModel.getId());
    }
}
