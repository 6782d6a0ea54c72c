/*
 * Binds the views of the restaurant header layout to typed fields. inflate builds the view tree
 * from R.layout.item_restaurant_header_cart and always hands it to bind, which looks up each
 * required child by id and returns a binding that holds the root and those children. If a child is
 * absent, bind stops at the first missing one and throws a NullPointerException naming its
 * resource. The root must be a ConstraintLayout, because bind casts it to that type.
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

public final class ItemRestaurantHeaderCartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgLogoDeliveryHeader;

  public final TextView tvDeliveryType;

  public final TextView txtAddressRestaurantHeader;

  public final TextView txtNameRestaurantHeader;

  private ItemRestaurantHeaderCartBinding(ConstraintLayout rootView,
      ImageView imgLogoDeliveryHeader, TextView tvDeliveryType,
      TextView txtAddressRestaurantHeader, TextView txtNameRestaurantHeader) {
    this.rootView = rootView;
    this.imgLogoDeliveryHeader = imgLogoDeliveryHeader;
    this.tvDeliveryType = tvDeliveryType;
    this.txtAddressRestaurantHeader = txtAddressRestaurantHeader;
    this.txtNameRestaurantHeader = txtNameRestaurantHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRestaurantHeaderCartBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemRestaurantHeaderCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and addView is
    // done below; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_restaurant_header_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRestaurantHeaderCartBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.img_logo_delivery_header;
      ImageView imgLogoDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.tvDeliveryType;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.txt_address_restaurant_header;
      TextView txtAddressRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressRestaurantHeader == null) {
        break missingId;
      }

      id = R.id.txt_name_restaurant_header;
      TextView txtNameRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRestaurantHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRestaurantHeaderCartBinding((ConstraintLayout) rootView,
          imgLogoDeliveryHeader, tvDeliveryType, txtAddressRestaurantHeader,
          txtNameRestaurantHeader);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // id/tvDeliveryType, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
