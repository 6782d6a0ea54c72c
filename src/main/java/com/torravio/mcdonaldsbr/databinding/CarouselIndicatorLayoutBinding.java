/*
 * Gives typed access to the two TabLayout indicators of carousel_indicator_layout, named
 * asymmetric and symmetric, under a ConstraintLayout root. The inflate overloads build the view
 * tree and pass its root to bind. bind finds both indicators or throws, so a built binding never
 * holds a null field.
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
import com.google.android.material.tabs.TabLayout;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the carousel_indicator_layout layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class CarouselIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout indicatorAsymmetric;

  @NonNull
  public final TabLayout indicatorSymmetric;

  private CarouselIndicatorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout indicatorAsymmetric, @NonNull TabLayout indicatorSymmetric) {
    this.rootView = rootView;
    this.indicatorAsymmetric = indicatorAsymmetric;
    this.indicatorSymmetric = indicatorSymmetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The root is added with addView only after
    // inflation, and passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.carousel_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselIndicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // indicatorAsymmetric is checked before indicatorSymmetric. If both are absent, the exception
    // names indicatorAsymmetric, because id still holds its value at the break.
    missingId: {
      id = R.id.indicatorAsymmetric;
      TabLayout indicatorAsymmetric = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAsymmetric == null) {
        break missingId;
      }

      id = R.id.indicatorSymmetric;
      TabLayout indicatorSymmetric = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSymmetric == null) {
        break missingId;
      }

      return new CarouselIndicatorLayoutBinding((ConstraintLayout) rootView, indicatorAsymmetric, indicatorSymmetric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
