/*
 * Binds the view_regular_coupon_list_horizontal_layout layout: a LinearLayout root that also
 * serves as the conatiner field, a categoryName TextView and a RecyclerView named
 * couponsHorizontalRecyclerView. Both inflate overloads end in bind, which finds the two children
 * by id. bind throws on the first one missing and otherwise builds the holder.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewRegularCouponListHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout conatiner;

  @NonNull
  public final RecyclerView couponsHorizontalRecyclerView;

  private ViewRegularCouponListHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull LinearLayout conatiner,
      @NonNull RecyclerView couponsHorizontalRecyclerView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.conatiner = conatiner;
    this.couponsHorizontalRecyclerView = couponsHorizontalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegularCouponListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegularCouponListHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_regular_coupon_list_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegularCouponListHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the message names the missing view.
    // categoryName is checked before couponsHorizontalRecyclerView.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // No lookup here: conatiner is the root cast to LinearLayout. A root of another type
      // therefore throws ClassCastException before the RecyclerView search.
      LinearLayout conatiner = (LinearLayout) rootView;

      id = R.id.couponsHorizontalRecyclerView;
      RecyclerView couponsHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsHorizontalRecyclerView == null) {
        break missingId;
      }

      return new ViewRegularCouponListHorizontalLayoutBinding((LinearLayout) rootView, categoryName,
          conatiner, couponsHorizontalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
