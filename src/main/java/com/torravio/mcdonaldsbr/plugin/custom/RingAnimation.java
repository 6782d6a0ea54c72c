/*
 * Animates a RingView by moving its percentage linearly from the value read at construction to the
 * target, setting it and requesting layout on every frame.
 */
package com.torravio.mcdonaldsbr.plugin.custom;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RingAnimation extends Animation {
  private RingView ringView;
  private float oldPercentage;
  private float newPercentage;

  public RingAnimation(RingView ringView, int newPercentage) {
    this.oldPercentage = ringView.getPercentage();
    this.newPercentage = newPercentage;
    this.ringView = ringView;
  }

  @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
    // E.g. going from 20 to 80 at interpolatedTime 0.5 gives 20 + 60 * 0.5 = 50.
    float slope = (newPercentage - oldPercentage) * interpolatedTime;

    float percentage = oldPercentage + slope;

    ringView.setPercentage(percentage);
    ringView.requestLayout();
  }
}
