/*
 * Builds layout params for four parent layout types, each with height equal to width times
 * 0.840625, and picks a tutorial image URL from a Carousel by screen density bucket. For a view
 * 640 pixels wide, the params are 640 by 538.
 */
package com.torravio.mcdonaldsbr.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torravio.mcdonalds.core.domain.entities.Carousel;

public class ViewUtils {

  public static RelativeLayout.LayoutParams calculateRelativeLayoutParamsByWidthAndHeight(
      View View) {
    // A null view gives width 1 and height 0. The other three variants dereference the view and so
    // need it non-null. A view not yet laid out has width 0 and gives params of 0 by 0.
    int width = 1;
    if (View != null) {
      width = View.getWidth();
    }
    return new RelativeLayout.LayoutParams(width, (int) (0.840625f * width));
  }

  public static LinearLayout.LayoutParams calculateLinearLayoutParamsByWidthAndHeight(View View) {
    int height = (int) (0.840625f * View.getWidth());
    return new LinearLayout.LayoutParams(View.getWidth(), height);
  }

  public static FrameLayout.LayoutParams calculateFrameLayoutParamsByWidthAndHeight(View View) {
    int height = (int) (0.840625f * View.getWidth());
    return new FrameLayout.LayoutParams(View.getWidth(), height);
  }

  public static ConstraintLayout.LayoutParams calculateConstraintLayoutParamsByWidthAndHeight(
      View view) {
    int height = (int) (0.840625f * view.getWidth());
    return new ConstraintLayout.LayoutParams(view.getWidth(), height);
  }

  public static String selectImgTutorial(Carousel carousel, Context context) {
    String img = "";
    if (carousel != null && context != null) {

      // Any density that DensityEnum does not list exactly, such as 2.625, maps to MDPI and gets
      // the mdpi image; XXXHDPI has no branch and keeps the hdpi default set below.
      DensityEnum density = DensityEnum.getValue(context.getResources().getDisplayMetrics().density);

      img = carousel.getAndroidHdpi();
      if (DensityEnum.MDPI.equals(density)) {
        img = carousel.getAndroidMdpi();
      } else if (DensityEnum.HDPI.equals(density)) {
        img = carousel.getAndroidHdpi();
      } else if (DensityEnum.XHDPI.equals(density)) {
        img = carousel.getAndroidXhdpi();
      } else if (DensityEnum.XXHDPI.equals(density)) {
        img = carousel.getAndroidXxhdpi();
      }
    }
    return img;
  }
}
