/*
 * Shows a start and an end date with times in a list row, and hides either block when the model
 * lacks that endpoint. Views are bound after inflation. bind then sets visibility for both blocks
 * every time, so a reused row reflects only the current model.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.post.DateRangeViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class DurationRecyclerItem extends BindableFrameLayout<DateRangeViewModel> {

    @Bind(R.id.lblStarts) TextView txtLblStarts;
    @Bind(R.id.txtStartDate)
    TextView txtStartDate;
    @Bind(R.id.txtStartTime) TextView txtStartTime;
    @Bind(R.id.layoutStarts) LinearLayout layoutStarts;
    @Bind(R.id.txtEndDate) TextView txtEndDate;
    @Bind(R.id.txtEndTime) TextView txtEndTime;
    @Bind(R.id.layoutEnds) LinearLayout layoutEnds;

    public DurationRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_post_duration;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        // Width matches the container and height wraps content, so the row spans the list and is
        // only as tall as its visible blocks.
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(DateRangeViewModel model) {

        // GONE removes the end block from the layout entirely, so a range without an end takes no
        // room.
        if(model.getEnd() == null){
            layoutEnds.setVisibility(GONE);
        }else{
            layoutEnds.setVisibility(VISIBLE);
            txtEndDate.setText(DateFormatter.formatDate(model.getEnd(), false));
            txtEndTime.setText(DateFormatter.formatTime(model.getEnd()));
        }

        if(model.getStart() == null){
            layoutStarts.setVisibility(GONE);
        }else{
            layoutStarts.setVisibility(VISIBLE);
            // A start already in the past gets label_started, and one now or later gets
            // label_starts. isBeforeNow compares against the moment bind runs, so the label does
            // not change while the row stays on screen unbound.
            if(model.getStart().isBeforeNow()){
                txtLblStarts.setText(R.string.label_started);
            }else{
                txtLblStarts.setText(R.string.label_starts);
            }
            txtStartDate.setText(DateFormatter.formatDate(model.getStart(), false));
            txtStartTime.setText(DateFormatter.formatTime(model.getStart()));
        }

    }
}
