package com.priralia.helpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.priralia.R;

/**
 * Common utility class to bounce an option on given view, various properties for animation can be provided like number of bounces, fast / slow bounce etc.
 */
public class BounceAnimator {

    /***
     * Resource id of animation - using damped cosine
     */
    private int animationResId = R.anim.bounce_show_general;

    /**
     * Default run time in milliseconds. The interpolator is stretched over this span.
     */
    private long duration = 2000;

    /**
     * Must be positive. A smaller value settles the bounce sooner.
     */
    private double decay = 0.1;

    /**
     * Angular rate of the cosine, so a higher value gives more wobbles within the same duration.
     */
    private double frequency = 30;

    public BounceAnimator() {

    }
    public BounceAnimator(long duration) {
        this.duration = duration;
    }

    /**
     * Delegates to the duration constructor, then overrides the remaining defaults.
     */
    public BounceAnimator(int animationResId, long duration, double decay, double frequency) {
        this(duration);
        this.animationResId = animationResId;
        this.decay = decay;
        this.frequency = frequency;
    }

    /***
     * Bounce the given view
     */
    public void bounce(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), this.animationResId);
        // The interpolator is created per call, so changing fields later does not affect an
        // animation already running.
        animation.setInterpolator(new DampedCosineInterpolator(decay, frequency));
        animation.setDuration(duration);

        view.startAnimation(animation);
    }

    /***
     * Bounce the given view and show the tooltip (passed as a parameter) back on the given view
     */
    public void bounceWithCallback(View view, final TooltipHelper tooltip) {
        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), this.animationResId);
        // The tooltip appears only after the bounce ends. A null tooltip makes this a plain
        // bounce.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (tooltip != null) {
                    tooltip.show(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setInterpolator(new DampedCosineInterpolator(decay, frequency));

        view.startAnimation(animation);
    }

    /***
     * Bounce the given view and show the tooltip (passed as a parameter) back on the callback view
     */
    public void bounceWithCallbackOn(View view, final View callbackView, final TooltipHelper tooltip) {
        // The view that bounces and the view the tooltip anchors to may differ.
        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), this.animationResId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (tooltip != null) {
                    tooltip.show(callbackView);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setInterpolator(new DampedCosineInterpolator(decay, frequency));

        view.startAnimation(animation);
    }

    /***
     * Provides the Damped Cosine expression in order to generate the interpolation
     */
    class DampedCosineInterpolator implements Interpolator {

        /**
         * Must be positive. Zero gives NaN at x = 0, and a negative value grows instead of
         * settling.
         */
        double decay = 1; // set the decay to positive value

        double frequency = 10;

        public DampedCosineInterpolator(double decay, double frequency) {
            this.decay = decay;
            this.frequency = frequency;
        }

        @Override
        public float getInterpolation(float x) {
            // Gives 1 - e^(-x/decay)·cos(frequency·x). It starts at 0 and approaches 1. With decay
            // 0.1 and frequency 30, x = 0.1 gives about 1.36, an overshoot, and x = 1 gives about
            // 1.0.
            double translation = Math.pow(Math.E, -1.0 * x/decay) * Math.cos(frequency * x); // Damped Classical Cosine Euler formula
            return (float) (-1.0 * translation + 1.0);
        }
    }
}
