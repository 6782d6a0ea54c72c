/*
 * Binds the layout_home_banner_view layout, whose LinearLayout root holds a ViewPager2 and a
 * CarouselIndicator. bind must find both children by id before it builds the binding. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent one.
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

public final class LayoutHomeBannerViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final CarouselIndicator indicator;

  private LayoutHomeBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannerPager, @NonNull CarouselIndicator indicator) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.indicator = indicator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred to addView, which keeps the
    // returned binding rooted at the layout rather than at parent.
    View root = inflater.inflate(R.layout.layout_home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned inside the call, so it is already set if the lookup returns null and
      // the block is left; the order, pager then indicator, decides which name is reported.
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id = R.id.bannerPager);
      if (bannerPager == null) {
        break missingId;
      }

      CarouselIndicator indicator = ViewBindings.findChildViewById(rootView, id = R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; both children are known to be
      // non-null at this point.
      return new LayoutHomeBannerViewBinding((LinearLayout) rootView, bannerPager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
