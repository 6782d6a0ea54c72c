/*
 * Gives typed access to the ten required child views of the item_product_cart resource under a
 * ConstraintLayout root. These mix platform widgets with a ComposeView and two app view classes,
 * ExpandableTextView and QuantitySelectorView. inflate creates the tree and passes it to bind,
 * which resolves each child by id in field order. It stops at the first one missing and throws
 * with its resource name, so a returned binding has no null fields.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.ExpandableTextView;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.QuantitySelectorView;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editItemContainer;

  @NonNull
  public final ImageView ivImage;

  /**
   * A ComposeView is a platform View that hosts Compose content; this class only locates it and
   * sets no content on it.
   */
  @NonNull
  public final ComposeView loyaltyPoints;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final TextView tvEditProduct;

  @NonNull
  public final TextView tvName;

  /**
   * Looked up under R.id.tvOptions, the same id that ExpandableTextviewLayoutBinding binds to a
   * TextView; here it must resolve to an ExpandableTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvOptions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final QuantitySelectorView viewQtySelector;

  private ItemProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editItemContainer, @NonNull ImageView ivImage,
      @NonNull ComposeView loyaltyPoints, @NonNull LinearLayout pricesContainer,
      @NonNull TextView tvEditProduct, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvOptions, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotionPrice, @NonNull QuantitySelectorView viewQtySelector) {
    this.rootView = rootView;
    this.editItemContainer = editItemContainer;
    this.ivImage = ivImage;
    this.loyaltyPoints = loyaltyPoints;
    this.pricesContainer = pricesContainer;
    this.tvEditProduct = tvEditProduct;
    this.tvName = tvName;
    this.tvOptions = tvOptions;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.viewQtySelector = viewQtySelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and is not attached by the inflater;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editItemContainer;
      LinearLayout editItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (editItemContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loyaltyPoints;
      // Views are matched by the variable's type, so the layout must declare this element as a
      // ComposeView or a subclass; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      ComposeView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = R.id.pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.tvEditProduct;
      TextView tvEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProduct == null) {
        break missingId;
      }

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

      id = R.id.viewQtySelector;
      QuantitySelectorView viewQtySelector = ViewBindings.findChildViewById(rootView, id);
      if (viewQtySelector == null) {
        break missingId;
      }

      // The argument order must match the constructor, since four TextView arguments and two
      // LinearLayout arguments share types and a reordering would compile but bind the wrong
      // views.
      return new ItemProductCartBinding((ConstraintLayout) rootView, editItemContainer, ivImage,
          loyaltyPoints, pricesContainer, tvEditProduct, tvName, tvOptions, tvPrice, tvPromotionPrice,
          viewQtySelector);
    }
    // For example, if viewQtySelector is absent, all nine earlier lookups passed, and id still
    // holds R.id.viewQtySelector, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
