/*
 * Gives typed access to the fragment_base_compose layout, whose root is a single ComposeView and
 * has no child lookups. The root doubles as the composeView field, so both the field and getRoot()
 * return the same object.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentBaseComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentBaseComposeBinding(@NonNull ComposeView rootView,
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
  public static FragmentBaseComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is attached manually, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseComposeBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected explicitly here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails this cast with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentBaseComposeBinding((ComposeView) rootView, composeView);
  }
}
