/*
 * Binds the layout_loading layout: a LinearLayout root containing a LottieAnimationView. bind
 * looks up only the animation by id. The loadingContainer field is the root itself, so rootView
 * and loadingContainer refer to the same view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torravio.mcdonaldsbr.R;

public final class LayoutLoadingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Same object as rootView, taken by cast rather than found by a lookup, so it is never null once
   * the binding exists.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup that can fail, so a missing animation is the one case that reaches
      // the throw below.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id = R.id.loadingAnimation);
      if (loadingAnimation == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the container is taken by casting rootView instead of
      // searching for it.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      return new LayoutLoadingBinding((LinearLayout) rootView, loadingAnimation, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
