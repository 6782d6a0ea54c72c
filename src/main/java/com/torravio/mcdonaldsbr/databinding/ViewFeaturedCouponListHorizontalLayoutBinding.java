/*
 * Binds the view_featured_coupon_list_horizontal_layout layout, a LinearLayout root with a
 * ViewPager2 child and a CarouselIndicator child. Inflation ends in bind, which looks up both
 * children by id under the root and throws if either is absent. It then casts the root to
 * LinearLayout.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.CarouselIndicator;

public final class ViewFeaturedCouponListHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 featuredCouponsViewPager;

  @NonNull
  public final CarouselIndicator indicator;

  private ViewFeaturedCouponListHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 featuredCouponsViewPager, @NonNull CarouselIndicator indicator) {
    this.rootView = rootView;
    this.featuredCouponsViewPager = featuredCouponsViewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedCouponListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedCouponListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done here and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_featured_coupon_list_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedCouponListHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break leaves id holding the id that failed, so the thrown message names it.
    // featuredCouponsViewPager is checked first, so if both children are absent only it is
    // reported.
    missingId: {
      id = R.id.featuredCouponsViewPager;
      ViewPager2 featuredCouponsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredCouponsViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CarouselIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new ViewFeaturedCouponListHorizontalLayoutBinding((LinearLayout) rootView,
          featuredCouponsViewPager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
