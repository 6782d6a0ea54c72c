/*
 * Turns the fragment_alert_on_boarding layout into an object with typed fields for its root
 * ConstraintLayout, a CarouselIndicator and a ViewPager2. inflate builds the view tree, optionally
 * adds it to a parent, and then passes the root to bind. bind can also be called on a root that is
 * already inflated. It looks up each required child by ID and throws if any one is absent, so a
 * returned binding never holds a null view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.CarouselIndicator;

public final class FragmentAlertOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselIndicator indicator;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private FragmentAlertOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselIndicator indicator, @NonNull ViewPager2 onBoardingViewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned View is the layout's own
    // root and not the parent, which bind needs. Attaching is done by hand on the next lines, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_alert_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. When a break leaves the block, id names
    // the first view that could not be found.
    missingId: {
      id = R.id.indicator;
      CarouselIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      return new FragmentAlertOnBoardingBinding((ConstraintLayout) rootView, indicator,
          onBoardingViewPager);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
