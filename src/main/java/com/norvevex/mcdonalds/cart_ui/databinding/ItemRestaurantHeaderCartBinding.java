/*
 * Binds the restaurant header layout in the cart to typed references for a button, a logo image
 * and two text views. inflate builds the view tree and passes the root to bind. bind looks up each
 * child by ID and either returns the binding or throws a NullPointerException naming the first
 * missing one. getRoot returns the root ConstraintLayout for placing in a parent.
 */
package com.norvevex.mcdonalds.cart_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.cart_ui.R;

public final class ItemRestaurantHeaderCartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btChangeDirection;

  public final ImageView imgLogoDeliveryHeader;

  public final TextView txtAddressRestaurantHeader;

  public final TextView txtNameRestaurantHeader;

  private ItemRestaurantHeaderCartBinding(ConstraintLayout rootView,
      Button btChangeDirection, ImageView imgLogoDeliveryHeader,
      TextView txtAddressRestaurantHeader, TextView txtNameRestaurantHeader) {
    this.rootView = rootView;
    this.btChangeDirection = btChangeDirection;
    this.imgLogoDeliveryHeader = imgLogoDeliveryHeader;
    this.txtAddressRestaurantHeader = txtAddressRestaurantHeader;
    this.txtNameRestaurantHeader = txtNameRestaurantHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRestaurantHeaderCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRestaurantHeaderCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so the call returns this layout's root, which
    // bind needs; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_restaurant_header_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRestaurantHeaderCartBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.btChangeDirection;
      Button btChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btChangeDirection == null) {
        break missingId;
      }

      // The layout IDs here use underscores, such as img_logo_delivery_header, while the fields
      // use camel case; a renamed ID must be changed in both places.
      id = R.id.img_logo_delivery_header;
      ImageView imgLogoDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoDeliveryHeader == null) {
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

      // Argument order matters, since the two TextView parameters could be swapped without a type
      // error: the address view comes before the name view.
      return new ItemRestaurantHeaderCartBinding((ConstraintLayout) rootView, btChangeDirection,
          imgLogoDeliveryHeader, txtAddressRestaurantHeader, txtNameRestaurantHeader);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
