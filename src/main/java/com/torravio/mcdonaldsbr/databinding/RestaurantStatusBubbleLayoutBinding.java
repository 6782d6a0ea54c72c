/*
 * Gives typed access to the single state bubble text view of the restaurant_status_bubble_layout
 * layout. The inflate overloads inflate the layout and delegate to bind. bind requires the
 * stateBubble child and a ConstraintLayout root before it constructs the binding.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the restaurant_status_bubble_layout layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class RestaurantStatusBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stateBubble;

  private RestaurantStatusBubbleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stateBubble) {
    this.rootView = rootView;
    this.stateBubble = stateBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantStatusBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantStatusBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its layout params. The root is attached by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_status_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantStatusBubbleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stateBubble;
      // The lookup searches beneath the root and skips the root itself, so a root whose own ID is
      // stateBubble does not satisfy it.
      TextView stateBubble = ViewBindings.findChildViewById(rootView, id);
      if (stateBubble == null) {
        break missingId;
      }

      // With only one required child, the throw below is reached only when stateBubble is missing.
      // A root that is not a ConstraintLayout instead throws ClassCastException here.
      return new RestaurantStatusBubbleLayoutBinding((ConstraintLayout) rootView, stateBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
