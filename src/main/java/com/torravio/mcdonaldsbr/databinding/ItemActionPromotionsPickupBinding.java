/*
 * Turns the item_action_promotions_pickup layout into an object with typed fields for a
 * promotion's image, name text and price text inside a ConstraintLayout. Both inflate overloads
 * end in bind. bind looks up the three children in declaration order and builds the binding only
 * if none is missing. When a lookup fails, the labelled block is left early and an exception
 * reports the resource name of that child.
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

public final class ItemActionPromotionsPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemProductPromotions;

  @NonNull
  public final TextView txtNamePromotionsPickup;

  @NonNull
  public final TextView txtPricePromotionsPickup;

  private ItemActionPromotionsPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemProductPromotions, @NonNull TextView txtNamePromotionsPickup,
      @NonNull TextView txtPricePromotionsPickup) {
    this.rootView = rootView;
    this.imgItemProductPromotions = imgItemProductPromotions;
    this.txtNamePromotionsPickup = txtNamePromotionsPickup;
    this.txtPricePromotionsPickup = txtPricePromotionsPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPromotionsPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPromotionsPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which bind
    // depends on. Adding to the parent is done here only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_action_promotions_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPromotionsPickupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. Because id was set just before the failed
    // search, the code after the block knows exactly which view was absent.
    missingId: {
      id = R.id.img_item_product_promotions;
      ImageView imgItemProductPromotions = ViewBindings.findChildViewById(rootView, id);
      if (imgItemProductPromotions == null) {
        break missingId;
      }

      id = R.id.txt_name_promotions_pickup;
      TextView txtNamePromotionsPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePromotionsPickup == null) {
        break missingId;
      }

      id = R.id.txt_price_promotions_pickup;
      TextView txtPricePromotionsPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePromotionsPickup == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the top of the layout. A root of any other type
      // fails here with ClassCastException.
      return new ItemActionPromotionsPickupBinding((ConstraintLayout) rootView,
          imgItemProductPromotions, txtNamePromotionsPickup, txtPricePromotionsPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
