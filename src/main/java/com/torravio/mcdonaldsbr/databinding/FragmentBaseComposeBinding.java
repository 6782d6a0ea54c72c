package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.torravio.mcdonaldsbr.R;

/**
 * View binding for resource R.layout.fragment_base_compose, whose root is a single
 * {@link ComposeView}.
 * <p>
 * {@link #getRoot()} has a more specific return type, {@link ComposeView}, rather than
 * {@link android.view.View}.
 */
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
    // Detached inflation: no parent, so layout params from the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is always the inflated view itself and not the parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseComposeBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a named message instead of a bare cast or
    // constructor error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the compose view.
    ComposeView composeView = (ComposeView) rootView;

    // Both fields hold the same object, since the layout has no separate child to look up; a root
    // that is not a ComposeView throws ClassCastException here.
    return new FragmentBaseComposeBinding((ComposeView) rootView, composeView);
  }
}
