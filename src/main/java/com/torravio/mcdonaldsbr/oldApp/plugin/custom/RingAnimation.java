/*
 * Animates a RingView from its current percentage to a target, updating the view on every frame.
 * The start value is read once, in the constructor, so later changes to the view do not move the
 * starting point.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RingAnimation extends Animation {
    private float oldPercentage;
    private float newPercentage;
    private RingView ringView;

    public RingAnimation(RingView ringView, int percentage) {
        this.oldPercentage = ringView.getPercentage();
        this.newPercentage = percentage;
        this.ringView = ringView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Blends start and target by the interpolated time, e.g. old 20, new 80 and time 0.5 give
        // 20 + 60 * 0.5 = 50.
        float percentage = oldPercentage + (newPercentage - oldPercentage) * interpolatedTime;
        ringView.setPercentage(percentage);
        ringView.requestLayout();
    }
}
