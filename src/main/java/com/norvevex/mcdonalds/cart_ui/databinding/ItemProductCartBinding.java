/*
 * Binds the cart product row layout to typed references for its ten child views, including the
 * custom ExpandableTextView and QuantitySelectorView and a ComposeView. inflate builds the view
 * tree and passes the root to bind. bind looks up every child by ID in a fixed order and either
 * builds the binding or throws, naming the first missing view. Because every field is final and
 * set only in the private constructor, a binding that exists always has all ten views present.
 */
package com.norvevex.mcdonalds.cart_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.cart_ui.R;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.ExpandableTextView;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.QuantitySelectorView;

public final class ItemProductCartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout editItemContainer;

  public final ImageView ivImage;

  /**
   * Holds Compose content inside this view-based row; bind only checks that the view exists and
   * sets no content on it.
   */
  public final ComposeView loyaltyPoints;

  public final LinearLayout pricesContainer;

  public final TextView tvEditProduct;

  public final TextView tvName;

  /**
   * Typed as the custom ExpandableTextView, so the view with this ID in the layout must be that
   * class or a subclass for bind to work.
   */
  public final ExpandableTextView tvOptions;

  public final TextView tvPrice;

  public final TextView tvPromotionPrice;

  public final QuantitySelectorView viewQtySelector;

  private ItemProductCartBinding(ConstraintLayout rootView,
      LinearLayout editItemContainer, ImageView ivImage,
      ComposeView loyaltyPoints, LinearLayout pricesContainer,
      TextView tvEditProduct, TextView tvName,
      ExpandableTextView tvOptions, TextView tvPrice,
      TextView tvPromotionPrice, QuantitySelectorView viewQtySelector) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProductCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root itself, which bind needs; attaching
    // happens afterwards by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from editItemContainer to viewQtySelector, and the first null stops the search.
   * For example, if both tvName and tvPrice are missing, tvName is checked first, so only tvName
   * appears in the exception message.
   */
  public static ItemProductCartBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id pointing at the view that was not found and skips the constructor.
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
      // findChildViewById returns the found view as the declared type, so a view of another class
      // under this ID fails with a ClassCastException rather than the missing-view message.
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

      // The root cast assumes the layout's top element is a ConstraintLayout. The argument order
      // must match the constructor's parameter order, because several parameters share the type
      // TextView or LinearLayout.
      return new ItemProductCartBinding((ConstraintLayout) rootView, editItemContainer, ivImage,
          loyaltyPoints, pricesContainer, tvEditProduct, tvName, tvOptions, tvPrice,
          tvPromotionPrice, viewQtySelector);
    }
    // Reached only through a break, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
