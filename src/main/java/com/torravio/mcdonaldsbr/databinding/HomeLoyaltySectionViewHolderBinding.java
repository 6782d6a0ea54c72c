/*
 * Wraps a layout whose root is itself a ComposeView, exposing that one view both as the binding
 * root and as composeView. Callers either use inflate, which inflates the layout and passes the
 * result to bind, or call bind on a root they already inflated.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

public final class HomeLoyaltySectionViewHolderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private HomeLoyaltySectionViewHolderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoyaltySectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoyaltySectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; when
    // attachToParent is true the addView step below needs a non-null parent.
    View root = inflater.inflate(R.layout.home_loyalty_section_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoyaltySectionViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ComposeView, and any other view type fails here with ClassCastException;
    // the same object fills both fields.
    ComposeView composeView = (ComposeView) rootView;

    return new HomeLoyaltySectionViewHolderBinding((ComposeView) rootView, composeView);
  }
}
