/*
 * Shows a date of birth as a clickable row. bind prints the formatted date, or default_dob when
 * the date is missing or too recent. It then applies the theme's selectable background and a click
 * listener that sends the model id as the item action.
 */
package com.priralia.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.DateViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import org.joda.time.DateTime;

public class ProfileDateOfBirthRecyclerItem extends BindableFrameLayout<DateViewModel> {
    @Bind(R.id.txtContent)
    TextView txtContent;

    public ProfileDateOfBirthRecyclerItem(Context context) {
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
    public void bind(DateViewModel model) {
        // a missing date or one within the last day shows the default text
        if (model.getDate() == null || model.getDate().isAfter(new DateTime().minusDays(1))) {
            // For example, with the current time at noon, a date at noon the day before is not
            // after the cutoff and gets formatted, while one an hour later than that shows the
            // default.
            txtContent.setText(R.string.default_dob);
        } else {
            String textDate = DateFormatter.formatDate(model.getDate());
            txtContent.setText(textDate);
        }

        TypedValue outValue = new TypedValue();
        getContext()
                .getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
        // The listener is replaced on each bind, so a reused row reports the id of the model it
        // currently shows.
        setOnClickListener(view -> onItemClick(model, view));
    }

    void onItemClick(DateViewModel model, View view) {
        notifyItemAction(model.getId());
    }
}
