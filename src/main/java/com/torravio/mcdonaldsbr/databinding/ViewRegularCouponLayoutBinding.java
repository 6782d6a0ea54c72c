/*
 * Wraps the view_regular_coupon_layout layout, a single ImageView that is both the root and
 * regularCouponImageView. Both inflate paths end in bind, which null-checks and casts the root.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class ViewRegularCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView regularCouponImageView;

  private ViewRegularCouponLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView regularCouponImageView) {
    this.rootView = rootView;
    this.regularCouponImageView = regularCouponImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegularCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_regular_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularCouponLayoutBinding bind(@NonNull View rootView) {
    // Checked first because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice. A root of another view type throws ClassCastException here.
    ImageView regularCouponImageView = (ImageView) rootView;

    return new ViewRegularCouponLayoutBinding((ImageView) rootView, regularCouponImageView);
  }
}
