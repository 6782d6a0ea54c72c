/*
 * Binds the splash screen layout, whose root is a ConstraintLayout exposed both as the root and as
 * mainLayout. The inflate overloads inflate the layout resource and pass its root to bind. bind
 * casts the root, then looks up the image and the version text by id. A missing view leads to a
 * NullPointerException with its resource name; a root that is not a ConstraintLayout fails at the
 * cast before any lookup runs.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class NActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mainLayout;

  public final ImageView mcImage;

  public final TextView tvAppVersion;

  private NActivitySplashBinding(ConstraintLayout rootView,
      ConstraintLayout mainLayout, ImageView mcImage,
      TextView tvAppVersion) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mcImage = mcImage;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the layout's root, which must be the ConstraintLayout
    // that mainLayout refers to.
    View root = inflater.inflate(R.layout.n_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NActivitySplashBinding bind(View rootView) {
    // The root view itself is the main layout.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id left on the missing view; the order is image first, then
    // version text.
    missingId: {
      id = R.id.mc_image;
      ImageView mcImage = ViewBindings.findChildViewById(rootView, id);
      if (mcImage == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same object, so getRoot() and mainLayout always
      // return one view.
      return new NActivitySplashBinding((ConstraintLayout) rootView, mainLayout, mcImage,
          tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
