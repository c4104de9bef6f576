/*
 * Touch listener bound to one ImageSlider. It forwards every pager touch event to handleTouch and
 * returns that result, so an event is consumed only when handleTouch returns true.
 */
package com.priralia.custom.image.slider;

import android.view.MotionEvent;
import android.view.View;

final class SliderTouchListener implements View.OnTouchListener {
  private final ImageSlider slider;

  private SliderTouchListener(ImageSlider slider) {
    this.slider = slider;
  }

  public static View.OnTouchListener create(ImageSlider slider) {
    return new SliderTouchListener(slider);
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return slider.handleTouch(view, motionEvent);
  }
}
