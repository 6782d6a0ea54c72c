/*
 * Binds the restaurant_detail_service_view_holder layout, a ConstraintLayout root holding ivIcon
 * and serviceText. bind resolves the two children by id in that order and returns a binding whose
 * fields point into the given tree. It throws a NullPointerException with the resource name of the
 * first id it cannot find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class RestaurantDetailServiceViewHolderBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView serviceText;

  private RestaurantDetailServiceViewHolderBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView serviceText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.serviceText = serviceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantDetailServiceViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root to add wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantDetailServiceViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-based layout params,
    // yet still returns the root, not parent, for bind.
    View root = inflater.inflate(R.layout.restaurant_detail_service_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantDetailServiceViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Returns null when no descendant of rootView carries this id; a match of another class
      // throws ClassCastException on assignment.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      return new RestaurantDetailServiceViewHolderBinding((ConstraintLayout) rootView, ivIcon,
          serviceText);
    }
    // A missing icon reports ivIcon even when serviceText is also absent, since ivIcon is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
