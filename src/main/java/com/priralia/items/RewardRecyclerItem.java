/*
 * Shows a reward as plain text: bind writes the model's url string into txtContent, falling back
 * to the default_reward string when the url is null or empty, so an empty url shows that default
 * text instead.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.post.WebsiteViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class RewardRecyclerItem extends BindableFrameLayout<WebsiteViewModel> {

    /**
     * Kept from the constructor so bind can read string resources through it.
     */
    private Context context;

    @Bind(R.id.txtContent)
    TextView txtContent;

    public RewardRecyclerItem(Context context) {
        super(context);
        this.context = context;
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
    public void bind(final WebsiteViewModel viewModel) {
        String url = viewModel.getUrl();
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.default_reward);
        }

        txtContent.setText(url);
    }
}
