/*
 * Turns the item_action_featured_pickup layout into an object with typed fields for a product
 * image, a name text and a price text under a ConstraintLayout root. inflate creates the view tree
 * and delegates to bind. bind finds the three children by ID in a fixed order and returns the
 * binding only when all of them exist. Otherwise it throws an exception naming the first ID it
 * could not find.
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

public final class ItemActionFeaturedPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemProductFeatured;

  @NonNull
  public final TextView txtNameFeaturedPickup;

  @NonNull
  public final TextView txtPriceFeaturedPickup;

  private ItemActionFeaturedPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemProductFeatured, @NonNull TextView txtNameFeaturedPickup,
      @NonNull TextView txtPriceFeaturedPickup) {
    this.rootView = rootView;
    this.imgItemProductFeatured = imgItemProductFeatured;
    this.txtNameFeaturedPickup = txtNameFeaturedPickup;
    this.txtPriceFeaturedPickup = txtPriceFeaturedPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionFeaturedPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionFeaturedPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout's own ConstraintLayout. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_featured_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionFeaturedPickupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it pointing at the missing view.
    // If the image is found but the name text is not, the price text is never searched and the
    // message names txt_name_featured_pickup.
    missingId: {
      id = R.id.img_item_product_featured;
      ImageView imgItemProductFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imgItemProductFeatured == null) {
        break missingId;
      }

      id = R.id.txt_name_featured_pickup;
      TextView txtNameFeaturedPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFeaturedPickup == null) {
        break missingId;
      }

      id = R.id.txt_price_featured_pickup;
      TextView txtPriceFeaturedPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceFeaturedPickup == null) {
        break missingId;
      }

      // This point is reached only after all three lookups return non-null. The cast requires the
      // layout's root element to be a ConstraintLayout.
      return new ItemActionFeaturedPickupBinding((ConstraintLayout) rootView,
          imgItemProductFeatured, txtNameFeaturedPickup, txtPriceFeaturedPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
