/*
 * Wraps the view_featured_coupon_layout layout, a single ImageView that serves as both the root
 * and featuredCouponImageView. Both inflate overloads end in bind, which null-checks and casts the
 * root.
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

public final class ViewFeaturedCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView featuredCouponImageView;

  private ViewFeaturedCouponLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView featuredCouponImageView) {
    this.rootView = rootView;
    this.featuredCouponImageView = featuredCouponImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_featured_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedCouponLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView featuredCouponImageView = (ImageView) rootView;

    return new ViewFeaturedCouponLayoutBinding((ImageView) rootView, featuredCouponImageView);
  }
}
