/*
 * Gives typed access to an OrderStateDots view, a plain View and a TextView under a
 * ConstraintLayout root. bind finds orderStateDots, tvNotArrived and tvAddress in that order and
 * builds the binding only when all three exist; otherwise it throws with the first id it could not
 * find.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.OrderStateDots;

/**
 * Holds typed references to the views of the item_order_picking_method_header layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemOrderPickingMethodHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Project view type; a different class under this id fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final OrderStateDots orderStateDots;

  /**
   * Typed as plain View, unlike tvAddress, so TextView methods need a cast.
   */
  @NonNull
  public final View tvNotArrived;

  @NonNull
  public final TextView tvAddress;

  private ItemOrderPickingMethodHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull OrderStateDots orderStateDots, @NonNull View tvNotArrived, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.orderStateDots = orderStateDots;
    this.tvNotArrived = tvNotArrived;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPickingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPickingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params and attached by hand, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_order_picking_method_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPickingMethodHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderStateDots;
      OrderStateDots orderStateDots = ViewBindings.findChildViewById(rootView, id);
      if (orderStateDots == null) {
        break missingId;
      }

      // Reached only after orderStateDots resolved; if this lookup fails, id holds
      // R.id.tvNotArrived and tvAddress is never searched.
      id = R.id.tvNotArrived;
      View tvNotArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvNotArrived == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another class throws ClassCastException only after
      // every child was found.
      return new ItemOrderPickingMethodHeaderBinding((ConstraintLayout) rootView, orderStateDots, tvNotArrived, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
