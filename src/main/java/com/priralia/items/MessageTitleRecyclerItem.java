/*
 * Shows a heading above a group of messages: either a plain label, or a date that reads as today
 * when it falls on the current date.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.TimeViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import org.joda.time.LocalDate;

public class MessageTitleRecyclerItem extends BindableFrameLayout<TimeViewModel> {

    @Bind(R.id.txtLabel) TextView txtLabel;

    public MessageTitleRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_message_title;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(TimeViewModel model) {
        // With no time, the model is a text heading, shown through getLabel().
        if(model.getTime() == null){
            txtLabel.setText(model.getLabel());
        }else{
           // Compares calendar dates only, so a time at any hour of the current day shows the
           // today string, while an earlier day shows the formatted date.
           if(model.getTime().toLocalDate().equals(new LocalDate())){
               txtLabel.setText(R.string.today);
           }else{
               txtLabel.setText(DateFormatter.formatDate(model.getTime(), false));
           }
        }
    }
}
