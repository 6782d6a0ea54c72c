/*
 * Wraps the root FrameLayout of the fragment_dummy_delivery layout. The layout exposes no child
 * views, so the binding carries only its root and bind does no id lookups.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class FragmentDummyDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDummyDeliveryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_dummy_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyDeliveryBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. Otherwise the cast below requires a
    // FrameLayout and throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDummyDeliveryBinding((FrameLayout) rootView);
  }
}
