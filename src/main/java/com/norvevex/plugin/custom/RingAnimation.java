/*
 * Animates a RingView's percentage from its value at construction time to a target value, writing
 * each interpolated value back into the view.
 */
package com.norvevex.plugin.custom;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RingAnimation extends Animation
{
  private float oldPercentage;
  private float newPercentage;
  private RingView ringView;

  public RingAnimation(RingView ringView, int newPercentage) {
      // The start value is read when the animation is built, not when it begins running.
      this.oldPercentage = ringView.getPercentage();
      this.newPercentage = newPercentage;
      this.ringView = ringView;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
      // Example: going from 20 to 80 with interpolatedTime 0.5 gives 20 + 60 * 0.5 = 50.
      float percentage = oldPercentage
              + (newPercentage - oldPercentage) * interpolatedTime;
      ringView.setPercentage(percentage);
      ringView.requestLayout();
  }
  
}
