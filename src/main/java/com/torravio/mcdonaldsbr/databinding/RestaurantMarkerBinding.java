/*
 * Gives typed access to the two text views of the restaurant_marker layout. Either inflate
 * overload builds the layout and passes the root to bind. bind looks up each required child by ID
 * and builds the binding only when every one is found, so a constructed instance never holds a
 * missing view.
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
 * Holds typed references to the views of the restaurant_marker layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class RestaurantMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMarkerTitle;

  @NonNull
  public final TextView textMarkerAddress;

  private RestaurantMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textMarkerTitle, @NonNull TextView textMarkerAddress) {
    this.rootView = rootView;
    this.textMarkerTitle = textMarkerTitle;
    this.textMarkerAddress = textMarkerAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root's layout params from
    // the parent. Attaching is then done by hand, so a non-null parent is needed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantMarkerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    // The views are checked in field order: title, then address.
    int id;
    missingId: {
      id = R.id.textMarkerTitle;
      TextView textMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerTitle == null) {
        break missingId;
      }

      id = R.id.textMarkerAddress;
      TextView textMarkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerAddress == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new RestaurantMarkerBinding((ConstraintLayout) rootView, textMarkerTitle, textMarkerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
