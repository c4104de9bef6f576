/*
 * Pager adapter that turns a list of image sources into one ImageView page each and loads every
 * source with Glide. The list is held by reference. Placeholder, center-crop and background
 * settings are read only when a page is inflated, so changing them affects only pages created
 * afterwards. setImages replaces the list, and because getItemPosition always returns
 * POSITION_NONE, the ViewPager then drops and rebuilds every page.
 */
package com.priralia.custom.image.slider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.priralia.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

  private Context context;
  private LayoutInflater inflater;
  private List<Object> images;
  private int placeholder;
  private boolean centerCrop;
  private int backgroundColor;

  public ImagePagerAdapter(Context context, List<Object> images) {
    this.context = context;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.images = images;
    this.backgroundColor = android.R.color.transparent;
  }

  public ImagePagerAdapter(Context context) {
    this(context, new ArrayList<Object>());
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself as its key, so an identity comparison is
    // enough.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return inflatePage(container, position);
  }

  public View inflatePage(ViewGroup container, int position) {
    // The view is inflated without attaching, so it can be added explicitly below; destroyItem
    // removes the same view.
    View view = inflater.inflate(R.layout.view_image, container, false);
    ImageView imageView = ButterKnife.findById(view, R.id.image);
    imageView.setBackgroundColor(backgroundColor);

    // The element goes to Glide as it is, so the list may hold any source Glide's load accepts;
    // the placeholder stays 0 unless setPlaceholder was called.
    Object image = images.get(position);
    DrawableRequestBuilder request = Glide.with(context).load(image).placeholder(placeholder);
    if (centerCrop) {
      request.centerCrop();
    }
    request.into(imageView);

    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  public List<Object> getImages() {
    return images;
  }

  public void setImages(List<Object> images) {
    this.images = images;
    notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
  }

  public void setPlaceholder(int placeholder) {
    this.placeholder = placeholder;
  }

  public void setCenterCrop(boolean centerCrop) {
    this.centerCrop = centerCrop;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
}
