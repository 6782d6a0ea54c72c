/*
 * Binds a layout whose root is itself an AppCompatTextView with no child views to look up, so the
 * binding holds only that root. inflate produces the view, and bind wraps it after a null check.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class ItemProductCustomTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemProductCustomTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCustomTitleBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else that would fail on a null argument, so bind
    // checks rootView directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemProductCustomTitleBinding((AppCompatTextView) rootView);
  }
}
