/*
 * Binds the styled progress bar layout, whose FrameLayout root is exposed both through getRoot and
 * as mcProgress. inflate creates the view from its layout resource, adds it to a parent if asked,
 * and passes it to bind.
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

public final class ViewStyledProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mcProgress;

  private ViewStyledProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mcProgress) {
    this.rootView = rootView;
    this.mcProgress = mcProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStyledProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStyledProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_styled_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStyledProgressbarBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root doubles as mcProgress, so this binding has no missing-id failure
    // path.
    FrameLayout mcProgress = (FrameLayout) rootView;

    return new ViewStyledProgressbarBinding((FrameLayout) rootView, mcProgress);
  }
}
