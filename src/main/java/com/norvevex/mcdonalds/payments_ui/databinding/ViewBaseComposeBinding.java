/*
 * Wraps a layout whose root view is itself a ComposeView and exposes that view both as the root
 * and as composeView. Both inflate overloads build the layout and hand its root to bind, which
 * only checks for null and casts.
 */
package com.norvevex.mcdonalds.payments_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.norvevex.mcdonalds.payments_ui.R;

public final class ViewBaseComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ViewBaseComposeBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is added below only on
    // request; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_base_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseComposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other root type; both fields end up holding the
    // same object.
    ComposeView composeView = (ComposeView) rootView;

    return new ViewBaseComposeBinding((ComposeView) rootView, composeView);
  }
}
