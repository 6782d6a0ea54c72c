/*
 * Wraps the view_admanager_layout_transparent_background layout, whose single RelativeLayout is
 * both the root and the publisherAdView field. Callers either inflate a fresh copy, optionally
 * adding it to a parent, or bind a view that is already inflated. Both paths end in bind, which
 * casts the root and builds the immutable holder.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class ViewAdmanagerLayoutTransparentBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final RelativeLayout publisherAdView;

  private ViewAdmanagerLayoutTransparentBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout publisherAdView) {
    this.rootView = rootView;
    this.publisherAdView = publisherAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmanagerLayoutTransparentBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmanagerLayoutTransparentBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach; the explicit
    // addView below does the attaching. If attachToParent is true and parent is null, that addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_admanager_layout_transparent_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmanagerLayoutTransparentBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout publisherAdView = (RelativeLayout) rootView;

    return new ViewAdmanagerLayoutTransparentBackgroundBinding((RelativeLayout) rootView,
        publisherAdView);
  }
}
