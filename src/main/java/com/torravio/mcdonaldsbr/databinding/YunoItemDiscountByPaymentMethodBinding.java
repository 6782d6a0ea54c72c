/*
 * Binds the yuno_item_discount_by_payment_method layout: a ConstraintLayout root with a nested
 * containerMainLayout, two ImageViews (ivPaymentMethod and rbPaymentMethod) and two TextViews
 * (tvPaymentMethodName and tvPercentDiscount). Callers inflate a copy, optionally attaching it to
 * a parent, or bind an existing view. bind looks up the five children in a fixed order and throws
 * on the first one missing, so a holder exists only when every field is non-null.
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

public final class YunoItemDiscountByPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root found by id, not the root itself. getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerMainLayout;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * Held as an ImageView, so the layout's view with this id must be an ImageView or a subclass. A
   * different type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ImageView rbPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPercentDiscount;

  private YunoItemDiscountByPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMainLayout, @NonNull ImageView ivPaymentMethod,
      @NonNull ImageView rbPaymentMethod, @NonNull TextView tvPaymentMethodName,
      @NonNull TextView tvPercentDiscount) {
    this.rootView = rootView;
    this.containerMainLayout = containerMainLayout;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPercentDiscount = tvPercentDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunoItemDiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunoItemDiscountByPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.yuno_item_discount_by_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunoItemDiscountByPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // the id just searched. For example, if tvPaymentMethodName is absent, the first three lookups
    // succeed and id becomes R.id.tvPaymentMethodName. The break then skips the rest, and the
    // message names that resource.
    missingId: {
      id = R.id.containerMainLayout;
      ConstraintLayout containerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerMainLayout == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethod;
      ImageView rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvPercentDiscount;
      TextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      return new YunoItemDiscountByPaymentMethodBinding((ConstraintLayout) rootView,
          containerMainLayout, ivPaymentMethod, rbPaymentMethod, tvPaymentMethodName,
          tvPercentDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
