/*
 * Binds the ad layout, whose RelativeLayout root is returned both by getRoot and as
 * publisherAdView. inflate inflates the layout and hands the view to bind, which only checks for
 * null and casts.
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

public final class ViewAdmanagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not to a child, so changes made through it affect the whole bound
   * view.
   */
  @NonNull
  public final RelativeLayout publisherAdView;

  private ViewAdmanagerLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ViewAdmanagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmanagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_admanager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmanagerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the ad container. Any root that is not a RelativeLayout fails here with
    // a ClassCastException.
    RelativeLayout publisherAdView = (RelativeLayout) rootView;

    return new ViewAdmanagerLayoutBinding((RelativeLayout) rootView, publisherAdView);
  }
}
