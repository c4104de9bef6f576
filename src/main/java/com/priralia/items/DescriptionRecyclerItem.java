/*
 * Shows a block of text in a list row: its single text view is bound once inflation completes, and
 * the model's text is written on every bind.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.post.TextViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class DescriptionRecyclerItem extends BindableFrameLayout<TextViewModel> {

    @Bind(R.id.txtContent) TextView txtContent;
    private Context context;


    public DescriptionRecyclerItem(Context context) {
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
    public void bind(TextViewModel model) {
        String description = model.getText();

        // Null and empty text both fall back to the default_description string, so the row never
        // renders blank; whitespace-only text is shown as it is.
        if(description == null || description.isEmpty()){
            description = context.getString(R.string.default_description);
        }

        txtContent.setText(description);
    }
}
