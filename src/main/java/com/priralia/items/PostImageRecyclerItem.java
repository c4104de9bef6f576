/*
 * Shows a post's images in a slider together with its date and label. Once the base has inflated
 * the layout, onViewInflated binds the three views. bind then builds the slider's image list from
 * the model, falls back to a category placeholder when there are no images, and sets both texts.
 */
package com.priralia.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.custom.image.slider.ImageSlider;
import com.priralia.helpers.MapPinHelper;
import com.priralia.mvp.viewmodels.post.PostImagesViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PostImageRecyclerItem extends BindableFrameLayout<PostImagesViewModel>{

    @Bind(R.id.imgSlider)
    ImageSlider imgSlider;
    @Bind(R.id.txtDate)
    TextView txtDate;
    @Bind(R.id.txtLabel)
    TextView txtLabel;

    public PostImageRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_post_image;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(PostImagesViewModel model) {
        // The list is typed Object because it may hold the model's images or an int drawable id;
        // addAll copies the entries into a new list, so adding the placeholder never touches the
        // model's own list.
        List<Object> uriImages = new ArrayList<>();
        uriImages.addAll(model.getImages());

        // without images the slider shows the category placeholder
        int defaultImageId = MapPinHelper.getCategoryPlaceholder(model.getCategory());
        if (uriImages.isEmpty()) {
            uriImages.add(defaultImageId);
        }

        // defaultImageId is handed to the slider even when real images are present.
        imgSlider.setImages(uriImages,defaultImageId);
        imgSlider.setCenterCrop(true);
        imgSlider.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));

        txtDate.setText(model.getDateLabel());
        txtLabel.setText(model.getLabel());
    }
}
