/*
 * Displays one message row. The BindableFrameLayout base inflates the layout, onViewInflated has
 * ButterKnife fill the text and time fields, and bind copies the model's content and formatted
 * time into them. bind relies on onViewInflated having run first, because the fields stay null
 * until then.
 */
package com.priralia.items;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class OtherMessageRecyclerItem extends BindableFrameLayout<SentMessageViewModel> {

    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.time)
    TextView time;

    public OtherMessageRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_message_other;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Passing this as both target and source makes the fields resolve against the layout this
        // view just inflated.
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(SentMessageViewModel model) {
        text.setText(model.getContent());

        // A null time skips formatting and leaves the time view's text unchanged.
        if(model.getTime() != null){
            time.setText(DateFormatter.formatTime(model.getTime()));
        }
    }
}
