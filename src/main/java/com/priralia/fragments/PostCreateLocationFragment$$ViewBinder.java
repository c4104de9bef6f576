/*
 * Binds the location step's views to the fragment fields and routes clicks on btnPick to
 * onBtnAddClick; unbind clears the four fields.
 */
package com.priralia.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class PostCreateLocationFragment$$ViewBinder<T extends PostCreateLocationFragment> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.list = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.list, "field \'list\'"), R.id.list, "field \'list\'");
        target.layoutLocation = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layoutLocation, "field \'layoutLocation\'"), R.id.layoutLocation, "field \'layoutLocation\'");
        target.imageLocation = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageLocation, "field \'imageLocation\'"), R.id.imageLocation, "field \'imageLocation\'");
        target.textLocation = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textLocation, "field \'textLocation\'"), R.id.textLocation, "field \'textLocation\'");
        ((View)finder.findRequiredView(source, R.id.btnPick, "method \'onBtnAddClick\'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a
            // double tap opens the picker once.
            @Override
            public void doClick(View clickedView) {
                target.onBtnAddClick();
            }
        });
    }
    
    @Override
    public void unbind(T target) {
        // The btnPick listener is not removed here; it stays on the view.
        target.list = null;
        target.layoutLocation = null;
        target.imageLocation = null;
        target.textLocation = null;
    }
}
