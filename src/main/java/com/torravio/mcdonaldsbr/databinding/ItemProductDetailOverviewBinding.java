/*
 * Binds the item_product_detail_overview layout, exposing fifteen children: nine TextViews, a
 * product image, a QuantitySelectorView from the ecommerce custom_views package, three
 * ComposeViews and one plain View. Callers create it through one of the inflate overloads or bind
 * an already inflated root, then read the final fields. bind looks each child up under the root in
 * the order the fields are declared. It stops at the first missing one and throws a
 * NullPointerException with its resource name, so a returned binding always has every field set.
 * This class sets no content on the ComposeViews; it only holds them.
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
import androidx.compose.ui.platform.ComposeView;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.QuantitySelectorView;

/**
 * Holds typed references to the views of the item_product_detail_overview layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemProductDetailOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView ivProduct;

  /**
   * This QuantitySelectorView is the ecommerce custom_views class, not the core_ui one used by the
   * quantity option row binding; the two are separate types.
   */
  @NonNull
  public final QuantitySelectorView viewQuantitySelector;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  /**
   * ComposeView hosts Jetpack Compose content inside this view layout; the binding only holds the
   * reference.
   */
  @NonNull
  public final ComposeView loyaltyInfo;

  @NonNull
  public final ComposeView composeViewGPayAlert;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSimpleAlert;

  /**
   * Kept as plain View; tvAlertTitle and tvAlertInfo are looked up separately from the root, not
   * through this view.
   */
  @NonNull
  public final View llAlertWithTitle;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvAlertInfo;

  @NonNull
  public final TextView tvLinkInfo;

  @NonNull
  public final ComposeView promoBubble;

  /**
   * Private; takes the root and all fifteen children in lookup order, each already confirmed
   * non-null by bind.
   */
  private ItemProductDetailOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvInfo, @NonNull ImageView ivProduct, @NonNull QuantitySelectorView viewQuantitySelector, @NonNull TextView tvPrice, @NonNull TextView tvPromotionPrice, @NonNull ComposeView loyaltyInfo, @NonNull ComposeView composeViewGPayAlert, @NonNull TextView tvDescription, @NonNull TextView tvSimpleAlert, @NonNull View llAlertWithTitle, @NonNull TextView tvAlertTitle, @NonNull TextView tvAlertInfo, @NonNull TextView tvLinkInfo, @NonNull ComposeView promoBubble) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.ivProduct = ivProduct;
    this.viewQuantitySelector = viewQuantitySelector;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.loyaltyInfo = loyaltyInfo;
    this.composeViewGPayAlert = composeViewGPayAlert;
    this.tvDescription = tvDescription;
    this.tvSimpleAlert = tvSimpleAlert;
    this.llAlertWithTitle = llAlertWithTitle;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAlertInfo = tvAlertInfo;
    this.tvLinkInfo = tvLinkInfo;
    this.promoBubble = promoBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false, so the root gets no
    // parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.item_product_detail_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before the lookup, so when a break leaves the block, id is exactly
    // the lookup that failed. For example, if the first thirteen children are found and tvLinkInfo
    // is not, the error names tvLinkInfo and promoBubble is never searched.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id of another class throws ClassCastException
      // on assignment instead of a NullPointerException.
      id = R.id.viewQuantitySelector;
      QuantitySelectorView viewQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (viewQuantitySelector == null) {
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

      id = R.id.loyaltyInfo;
      ComposeView loyaltyInfo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfo == null) {
        break missingId;
      }

      id = R.id.composeViewGPayAlert;
      ComposeView composeViewGPayAlert = ViewBindings.findChildViewById(rootView, id);
      if (composeViewGPayAlert == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSimpleAlert;
      TextView tvSimpleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleAlert == null) {
        break missingId;
      }

      id = R.id.llAlertWithTitle;
      View llAlertWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAlertWithTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertInfo;
      TextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      id = R.id.tvLinkInfo;
      TextView tvLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkInfo == null) {
        break missingId;
      }

      id = R.id.promoBubble;
      ComposeView promoBubble = ViewBindings.findChildViewById(rootView, id);
      if (promoBubble == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all
      // children were found.
      return new ItemProductDetailOverviewBinding((ConstraintLayout) rootView, tvName, tvInfo, ivProduct, viewQuantitySelector, tvPrice, tvPromotionPrice, loyaltyInfo, composeViewGPayAlert, tvDescription, tvSimpleAlert, llAlertWithTitle, tvAlertTitle, tvAlertInfo, tvLinkInfo, promoBubble);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
