/*
 * Holds typed references to the views of the item_products_home_delivery layout: a card, an image
 * and three text views under a ConstraintLayout root. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * whose fields point into that tree, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemProductsHomeDeliveryBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final CardView cvProduct;

  public final ImageView ivProduct;

  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  public final TextView tvProduct;

  private ItemProductsHomeDeliveryBinding(ConstraintLayout rootView, CardView cvProduct,
      ImageView ivProduct, TextView tvOriginalPrice, TextView tvPrice, TextView tvProduct) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_products_home_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsHomeDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvProduct;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view carries the id.
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new ItemProductsHomeDeliveryBinding((ConstraintLayout) rootView, cvProduct, ivProduct,
          tvOriginalPrice, tvPrice, tvProduct);
    }
    // id keeps the value last assigned before the break: with cvProduct found but ivProduct absent
    // it is R.id.ivProduct, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
