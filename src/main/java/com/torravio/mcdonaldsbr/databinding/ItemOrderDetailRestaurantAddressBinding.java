/*
 * Binds the restaurant-address row layout, holding its icon, address and name views alongside the
 * ConstraintLayout root. The inflate overloads build the view tree and delegate to bind. bind
 * finds the three children by id, throws an exception naming the first one that is absent, and
 * otherwise returns the filled holder, whose fields callers set text and images on.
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

public final class ItemOrderDetailRestaurantAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRestaurantIcon;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  private ItemOrderDetailRestaurantAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRestaurantIcon, @NonNull TextView tvRestaurantAddress,
      @NonNull TextView tvRestaurantName) {
    this.rootView = rootView;
    this.ivRestaurantIcon = ivRestaurantIcon;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without any container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done with addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_restaurant_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailRestaurantAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run icon, address, then name, and this order decides which id the error names when
    // several are missing.
    missingId: {
      id = R.id.ivRestaurantIcon;
      ImageView ivRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantIcon == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here.
      return new ItemOrderDetailRestaurantAddressBinding((ConstraintLayout) rootView,
          ivRestaurantIcon, tvRestaurantAddress, tvRestaurantName);
    }
    // id still holds the child whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
