/*
 * Looks up the image-step views in a source through ButterKnife's finder, stores them in the
 * fragment's package-visible fields, and clears those fields again on unbind. findRequiredView
 * fails with the quoted field description when an id is missing, and castView checks each view
 * against its field type.
 */
package com.priralia.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.joanzapata.iconify.widget.IconTextView;
import com.priralia.R;

public class PostCreateImagesFragment$$ViewBinder<T extends PostCreateImagesFragment> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.icReportImage = (IconTextView)finder.castView((View)finder.findRequiredView(source, R.id.icReportImage, "field \'icReportImage\'"), R.id.icReportImage, "field \'icReportImage\'");
        target.etReportImage = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etReportImage, "field \'etReportImage\'"), R.id.etReportImage, "field \'etReportImage\'");
        target.listImages = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.listImages, "field \'listImages\'"), R.id.listImages, "field \'listImages\'");
        target.btnRetakePicture = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.btnRetakePicture, "field \'btnRetakePicture\'"), R.id.btnRetakePicture, "field \'btnRetakePicture\'");
        // layoutReportPicture is declared as a plain View, so it needs no cast step.
        target.layoutReportPicture = (View)finder.findRequiredView(source, R.id.layoutReportPicture, "field \'layoutReportPicture\'");
    }
    
    @Override
    public void unbind(T target) {
        // Only the fields are cleared; listeners the fragment set on these views stay on the
        // views.
        target.icReportImage = null;
        target.etReportImage = null;
        target.listImages = null;
        target.btnRetakePicture = null;
        target.layoutReportPicture = null;
    }
}
