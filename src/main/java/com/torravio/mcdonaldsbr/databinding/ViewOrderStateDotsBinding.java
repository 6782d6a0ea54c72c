/*
 * Gives typed access to the views of the view_order_state_dots layout: five check boxes, three
 * named as dots and two as lines, plus three text labels. Inflation goes through bind, which
 * resolves all eight children in a fixed order. bind constructs the binding only when every child
 * is found; the first absent ID ends the lookup and is reported in a NullPointerException. getRoot
 * returns the ConstraintLayout root that bind was given.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the view_order_state_dots layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ViewOrderStateDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox doOrderDot;

  /**
   * line1 and line2 are CheckBox like the three dots, so callers set their checked state the same
   * way as the dots.
   */
  @NonNull
  public final CheckBox line1;

  @NonNull
  public final CheckBox orderComingDot;

  @NonNull
  public final CheckBox line2;

  @NonNull
  public final CheckBox takeOrderDot;

  @NonNull
  public final TextView tvDoOrder;

  @NonNull
  public final TextView tvOrderComing;

  @NonNull
  public final TextView tvTakeOrder;

  /**
   * Fields are declared, passed to this constructor and looked up in bind in the same order.
   * Adding or removing a view means keeping all three places in step.
   */
  private ViewOrderStateDotsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox doOrderDot, @NonNull CheckBox line1, @NonNull CheckBox orderComingDot, @NonNull CheckBox line2, @NonNull CheckBox takeOrderDot, @NonNull TextView tvDoOrder, @NonNull TextView tvOrderComing, @NonNull TextView tvTakeOrder) {
    this.rootView = rootView;
    this.doOrderDot = doOrderDot;
    this.line1 = line1;
    this.orderComingDot = orderComingDot;
    this.line2 = line2;
    this.takeOrderDot = takeOrderDot;
    this.tvDoOrder = tvDoOrder;
    this.tvOrderComing = tvOrderComing;
    this.tvTakeOrder = tvTakeOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStateDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStateDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_state_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStateDotsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Children are checked as doOrderDot, line1,
    // orderComingDot, line2, takeOrderDot, then the three labels. For example, a layout lacking
    // both line2 and tvTakeOrder reports line2.
    int id;
    missingId: {
      id = R.id.doOrderDot;
      // A view with this ID that is not a CheckBox fails at this assignment with
      // ClassCastException, not with the missing-view error.
      CheckBox doOrderDot = ViewBindings.findChildViewById(rootView, id);
      if (doOrderDot == null) {
        break missingId;
      }

      id = R.id.line1;
      CheckBox line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.orderComingDot;
      CheckBox orderComingDot = ViewBindings.findChildViewById(rootView, id);
      if (orderComingDot == null) {
        break missingId;
      }

      id = R.id.line2;
      CheckBox line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.takeOrderDot;
      CheckBox takeOrderDot = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderDot == null) {
        break missingId;
      }

      id = R.id.tvDoOrder;
      // The labels are looked up only after all five check boxes have been found.
      TextView tvDoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDoOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderComing;
      TextView tvOrderComing = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComing == null) {
        break missingId;
      }

      id = R.id.tvTakeOrder;
      TextView tvTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrder == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewOrderStateDotsBinding((ConstraintLayout) rootView, doOrderDot, line1, orderComingDot, line2, takeOrderDot, tvDoOrder, tvOrderComing, tvTakeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
