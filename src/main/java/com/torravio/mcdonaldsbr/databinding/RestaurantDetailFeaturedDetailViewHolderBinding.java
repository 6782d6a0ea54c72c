/*
 * Binds the restaurant_detail_featured_detail_view_holder layout, exposing favoriteIcon,
 * howToGoButton, restaurantAddress, restaurantCity, restaurantName and tvDistanceAddress under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind checks the six ids
 * in declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the first absent id's resource name.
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

public final class RestaurantDetailFeaturedDetailViewHolderBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView favoriteIcon;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass of it;
   * a Button qualifies, since Button extends TextView.
   */
  public final TextView howToGoButton;

  public final TextView restaurantAddress;

  public final TextView restaurantCity;

  public final TextView restaurantName;

  public final TextView tvDistanceAddress;

  private RestaurantDetailFeaturedDetailViewHolderBinding(ConstraintLayout rootView,
      ImageView favoriteIcon, TextView howToGoButton, TextView restaurantAddress,
      TextView restaurantCity, TextView restaurantName, TextView tvDistanceAddress) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.howToGoButton = howToGoButton;
    this.restaurantAddress = restaurantAddress;
    this.restaurantCity = restaurantCity;
    this.restaurantName = restaurantName;
    this.tvDistanceAddress = tvDistanceAddress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantDetailFeaturedDetailViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, returning a detached root the caller must
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantDetailFeaturedDetailViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; had it attached here, it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.restaurant_detail_featured_detail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantDetailFeaturedDetailViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteIcon;
      // Each lookup sets id first, so the throw below always reports the id whose lookup came back
      // null.
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.howToGoButton;
      TextView howToGoButton = ViewBindings.findChildViewById(rootView, id);
      if (howToGoButton == null) {
        break missingId;
      }

      id = R.id.restaurantAddress;
      TextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurantCity;
      TextView restaurantCity = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCity == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.tvDistanceAddress;
      TextView tvDistanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new RestaurantDetailFeaturedDetailViewHolderBinding((ConstraintLayout) rootView,
          favoriteIcon, howToGoButton, restaurantAddress, restaurantCity, restaurantName,
          tvDistanceAddress);
    }
    // Example: a layout lacking restaurantCity passes the first three checks and leaves with id =
    // R.id.restaurantCity, so the exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
