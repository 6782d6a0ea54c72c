/*
 * Binds an item_product_detail_option_quantity row: an image, name and price text, a
 * QuantitySelectorView from the core_ui package and a divider. Callers inflate a new row or bind
 * an existing root, then read the fields. bind looks up the five children in declaration order and
 * throws NullPointerException naming the first one it cannot find. A successful bind means all
 * five were present under a ConstraintLayout root.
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
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.QuantitySelectorView;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the item_product_detail_option_quantity layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemProductDetailOptionQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionPrice;

  /**
   * Typed as the core_ui QuantitySelectorView imported above; the lookup is generic, so a view
   * with this id of another class throws ClassCastException on assignment.
   */
  @NonNull
  public final QuantitySelectorView viewQtySelector;

  @NonNull
  public final View divider;

  private ItemProductDetailOptionQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOption, @NonNull TextView tvOptionName, @NonNull TextView tvOptionPrice, @NonNull QuantitySelectorView viewQtySelector, @NonNull View divider) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
    this.viewQtySelector = viewQtySelector;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailOptionQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailOptionQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_option_quantity, parent, false);
    // With attachToParent true the root is added as the parent's last child; with false it stays
    // detached, with the parent's layout params already applied by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailOptionQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.viewQtySelector;
      QuantitySelectorView viewQtySelector = ViewBindings.findChildViewById(rootView, id);
      if (viewQtySelector == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemProductDetailOptionQuantityBinding((ConstraintLayout) rootView, ivOption, tvOptionName, tvOptionPrice, viewQtySelector, divider);
    }
    // Only reached after a break, with id holding the first missing view, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
