// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the drawing phases (0..1) of the x and y reveal animation, driven by a ValueAnimator that
// redraws the chart on each step.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ObjectAnimator start(String property, int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        animator.setInterpolator(easing::getInterpolation);
        animator.setDuration(durationMillis);
        if (mListener != null) {
            animator.addUpdateListener(mListener);
        }
        animator.start();
        return animator;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        start("phaseX", durationMillis, easing);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        start("phaseY", durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animateX(durationMillisX, easing);
        animateY(durationMillisY, easing);
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    /** Set by the animator (by name) on each step. */
    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    /** Set by the animator (by name) on each step. */
    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
