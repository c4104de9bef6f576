/*
 * Compound view that combines a ViewPager of images with a circle indicator, fed by an
 * ImagePagerAdapter created at construction. Every constructor runs init. init inflates the layout
 * into this frame, binds the two fields, then attaches the adapter, the touch listener and the
 * indicator, in that order. Pager touches come back to handleTouch, which opens the image list
 * through Intents.openImages when it sees a tap. Image, placeholder, crop and background settings
 * are forwarded to the adapter.
 */
package com.priralia.custom.image.slider;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.activities.PostDetailsActivity;
import com.priralia.helpers.Intents;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImageSlider extends FrameLayout {

  @Bind(R.id.imagePager)
  ViewPager imagePager;

  @Bind(R.id.imageIndicator)
  CircleIndicator imageIndicator;

  private float downX;
  private float downY;
  private boolean tapCandidate;
  private final float touchSlop = 10.0f;

  private ImagePagerAdapter adapter;

  public ImageSlider(Context context) {
    super(context);
    init();
  }

  public ImageSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_image_slider, this);
    // This must follow the inflate so that the pager and indicator exist before they are used
    // below.
    ButterKnife.bind(this, this);

    adapter = new ImagePagerAdapter(getContext());
    imagePager.setAdapter(adapter);
    imagePager.setOnTouchListener(SliderTouchListener.create(this));
    imageIndicator.setViewPager(imagePager);
  }

  // A touch that ends without moving past the slop opens the images in full screen.
  final boolean handleTouch(View v, MotionEvent event) {
    // Masking drops the pointer-index bits. Returning false for every event except a completed tap
    // leaves swipes to the ViewPager.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        tapCandidate = true;
        break;
      case MotionEvent.ACTION_CANCEL:
        tapCandidate = false;
        break;
      case MotionEvent.ACTION_UP:
        // A list holding a single Integer is never opened, and neither is any context other than
        // PostDetailsActivity, which is cast to Activity below.
        if (tapCandidate
                && getImages() != null
                && !isSingleResourceId(getImages())
                && getContext() instanceof PostDetailsActivity) {
          ArrayList<String> urls = new ArrayList<>(getImages().size());
          for (Object image : getImages()) {
            // Each source becomes its string form; null entries stay null.
            urls.add(image != null ? image.toString() : null);
          }

          Intents.openImages((Activity) getContext(), urls, imagePager.getCurrentItem());
          return true;
        }

        break;
      case MotionEvent.ACTION_MOVE:
        // Example: a touch goes down at (100,100) and moves to (105,112). dy is 12, which is above
        // the 10-pixel slop, so the gesture is no longer a tap.
        if (tapCandidate) {
          if (Math.abs(downX - event.getX()) > touchSlop
                  || Math.abs(downY - event.getY()) > touchSlop) {
            tapCandidate = false;
          }
        }
        break;
    }

    return false;
  }

  public List<Object> getImages() {
    return adapter.getImages();
  }

  public void setImages(List<Object> images) {
    // With no images or only one, the indicator is hidden.
    if (images == null || images.size() < 2) {
      imageIndicator.setVisibility(GONE);
    }

    adapter.setImages(images);
  }

  public void setImages(List<Object> images, int placeholder) {
    if (images == null || images.size() < 2) {
      imageIndicator.setVisibility(GONE);
    }

    adapter.setImages(images);
    adapter.setPlaceholder(placeholder);
  }

  private boolean isSingleResourceId(List<Object> images) {
    return images.size() == 1 && images.get(0) instanceof Integer;
  }

  public void setCurrentItem(int item) {
    imagePager.setCurrentItem(item);
  }

  public void setCenterCrop(boolean centerCrop) {
    adapter.setCenterCrop(centerCrop);
  }

  @Override
  public void setBackgroundColor(int backgroundColor) {
    adapter.setBackgroundColor(backgroundColor);
  }
}
