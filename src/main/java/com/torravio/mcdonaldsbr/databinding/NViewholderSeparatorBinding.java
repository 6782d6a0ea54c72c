/*
 * Binds the separator layout, whose root view is also the only view it exposes. inflate inflates
 * the layout and defers to bind, which does no id lookup and so cannot fail on a missing child.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class NViewholderSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View menuListSeparator;

  private NViewholderSeparatorBinding(@NonNull View rootView, @NonNull View menuListSeparator) {
    this.rootView = rootView;
    this.menuListSeparator = menuListSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NViewholderSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NViewholderSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_viewholder_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NViewholderSeparatorBinding bind(@NonNull View rootView) {
    // The explicit null check makes the failure happen here, with the argument name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is passed twice, so menuListSeparator and getRoot always return one and the
    // same view.
    return new NViewholderSeparatorBinding(rootView, rootView);
  }
}
