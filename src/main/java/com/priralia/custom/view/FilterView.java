/*
 * Shows five CheckBox filters inflated from R.layout.view_filter and tells one registered
 * OnFilterUpdateListener whenever any box changes. Each constructor calls initView, which inflates
 * the layout into this FrameLayout, binds the fields through Butter Knife and attaches one
 * forwarding listener per box. Each forwarder calls onButtonChecked, which reads the user, deal,
 * lost and found boxes and passes those four flags on. The listener field is the only state that
 * changes after construction.
 */
package com.priralia.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;

public class FilterView extends FrameLayout {

    public interface OnFilterUpdateListener {
        void onFilterUpdated(boolean user, boolean deal, boolean lost, boolean found);
    }

    /**
     * Null until setOnFilterUpdateListener is called; changes made before then are dropped without
     * any report.
     */
    OnFilterUpdateListener listener;

    @Bind(R.id.btnUser)
    CheckBox btnUser;
    @Bind(R.id.btnDeal)
    CheckBox btnDeal;
    @Bind(R.id.btnLost)
    CheckBox btnLost;
    @Bind(R.id.btnFound)
    CheckBox btnFound;
    @Bind(R.id.btnDealComming)
    CheckBox btnDealComming;

    public FilterView(final Context context) {
        super(context);
        initView();
    }

    public FilterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The order is required: the layout must be inflated before ButterKnife.bind can find the ids,
     * and binding must come before the setOnCheckedChangeListener calls, which would otherwise hit
     * null fields.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_filter, this);
        ButterKnife.bind(this, this);

        btnDeal.setOnCheckedChangeListener(DealCheckListener.create(this));
        btnUser.setOnCheckedChangeListener(UserCheckListener.create(this));
        btnDealComming.setOnCheckedChangeListener(DealCommingCheckListener.create(this));
        btnLost.setOnCheckedChangeListener(LostCheckListener.create(this));
        btnFound.setOnCheckedChangeListener(FoundCheckListener.create(this));
    }

    /**
     * button and checked go unread; the listener gets a fresh snapshot of four boxes, e.g. ticking
     * deal with only user set sends (true, true, false, false).
     */
    final void onButtonChecked(final CompoundButton button, final boolean checked) {
        if (listener != null) {
            listener.onFilterUpdated(isUserChecked(), isDealChecked(), isLostChecked(), isFoundChecked());
        }
    }

    public void setOnFilterUpdateListener(final OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isUserChecked() {
        return btnUser.isChecked();
    }

    public boolean isDealChecked() {
        return btnDeal.isChecked();
    }

    public boolean isLostChecked() {
        return btnLost.isChecked();
    }

    public boolean isFoundChecked() {
        return btnFound.isChecked();
    }

    public CheckBox getBtnUser() {
        return btnUser;
    }

    public CheckBox getBtnDeal() {
        return btnDeal;
    }

    public CheckBox getBtnLost() {
        return btnLost;
    }

    public CheckBox getBtnFound() {
        return btnFound;
    }

    public CheckBox getBtnDealComming() {
        return btnDealComming;
    }
}
