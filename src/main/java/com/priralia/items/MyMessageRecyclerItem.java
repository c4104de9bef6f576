/*
 * Shows one message as its text and a formatted time; views are bound once inflation ends and
 * filled on every bind.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class MyMessageRecyclerItem extends BindableFrameLayout<SimpleMessageViewModel> {

    @Bind(R.id.text) TextView text;
    @Bind(R.id.time) TextView time;

    public MyMessageRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_message_my;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(SimpleMessageViewModel model) {
        text.setText(model.getText());
        // The time is formatted only when present, so a null time never reaches DateFormatter.
        if(model.getTime() != null){
            time.setText(DateFormatter.formatTime(model.getTime()));
        }

    }
}
