/*
 * Binds the order-detail product row. inflate builds the view tree from its layout and hands the
 * root to bind, which resolves the name, options, price, promotion price and quantity children by
 * id in that order. Any absent child stops the lookup and raises an exception naming that child.
 * Otherwise the views and the root are stored in final fields that callers fill in and that
 * getRoot exposes.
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
import com.torravio.mcdonaldsbr.ui.commons.custom_views.ExpandableTextView;

public final class ItemOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * The options view is the app's ExpandableTextView, so the layout element with this id must be
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvOptions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvQuantity;

  private ItemOrderDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvOptions, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOptions = tvOptions;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent with a null parent therefore throws when addView is called.
    View root = inflater.inflate(R.layout.item_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      ExpandableTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout.
      return new ItemOrderDetailProductBinding((ConstraintLayout) rootView, tvName, tvOptions,
          tvPrice, tvPromotionPrice, tvQuantity);
    }
    // Here id is the first child in lookup order that was not found. getResourceName turns it into
    // its full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
