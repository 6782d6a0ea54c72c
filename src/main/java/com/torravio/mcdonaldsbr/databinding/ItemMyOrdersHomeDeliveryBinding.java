/*
 * Binds a delivery orders item: a ConstraintLayout root holding two ImageViews and a TextView. The
 * root is also exposed as clMyDelivery. inflate produces the view and calls bind. bind resolves
 * the three children in order and returns the binding, or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemMyOrdersHomeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyDelivery;

  @NonNull
  public final ImageView imgMyDelivery;

  @NonNull
  public final ImageView imgMyDeliveryGo;

  @NonNull
  public final TextView txtMyDelivery;

  private ItemMyOrdersHomeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyDelivery, @NonNull ImageView imgMyDelivery,
      @NonNull ImageView imgMyDeliveryGo, @NonNull TextView txtMyDelivery) {
    this.rootView = rootView;
    this.clMyDelivery = clMyDelivery;
    this.imgMyDelivery = imgMyDelivery;
    this.imgMyDeliveryGo = imgMyDeliveryGo;
    this.txtMyDelivery = txtMyDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.item_my_orders_home_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersHomeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMyDelivery is the root itself, cast rather than looked up, so it and getRoot() are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any id is checked.
      ConstraintLayout clMyDelivery = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup. For example, if txt_my_delivery is the
      // only missing view, both images are found and the message names R.id.txt_my_delivery.
      id = R.id.img_my_delivery;
      ImageView imgMyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgMyDelivery == null) {
        break missingId;
      }

      id = R.id.img_my_delivery_go;
      ImageView imgMyDeliveryGo = ViewBindings.findChildViewById(rootView, id);
      if (imgMyDeliveryGo == null) {
        break missingId;
      }

      id = R.id.txt_my_delivery;
      TextView txtMyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMyDelivery == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMyDelivery, so both fields hold
      // the same view.
      return new ItemMyOrdersHomeDeliveryBinding((ConstraintLayout) rootView, clMyDelivery,
          imgMyDelivery, imgMyDeliveryGo, txtMyDelivery);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
