/*
 * Binds an item_product_detail_option_single row with a name, an image, a check view, a price and
 * two header TextViews. bind searches under the root for all six children in the order
 * tvOptionName, ivOption, ivCheck, tvOptionPrice, headerH1, headerH2. The first one missing aborts
 * with a NullPointerException naming it. The inflate overloads only produce a root and pass it to
 * bind, so both paths give the same checks.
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

/**
 * Holds typed references to the views of the item_product_detail_option_single layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemProductDetailOptionSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final ImageView ivOption;

  /**
   * Plain View, unlike the other fields here, so callers change it only through View methods.
   */
  @NonNull
  public final View ivCheck;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView headerH1;

  @NonNull
  public final TextView headerH2;

  /**
   * Private; the field order matches bind's lookup order, and each argument is already checked
   * non-null before this runs.
   */
  private ItemProductDetailOptionSingleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOptionName, @NonNull ImageView ivOption, @NonNull View ivCheck, @NonNull TextView tvOptionPrice, @NonNull TextView headerH1, @NonNull TextView headerH2) {
    this.rootView = rootView;
    this.tvOptionName = tvOptionName;
    this.ivOption = ivOption;
    this.ivCheck = ivCheck;
    this.tvOptionPrice = tvOptionPrice;
    this.headerH1 = headerH1;
    this.headerH2 = headerH2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailOptionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailOptionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.item_product_detail_option_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailOptionSingleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      View ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.headerH1;
      TextView headerH1 = ViewBindings.findChildViewById(rootView, id);
      if (headerH1 == null) {
        break missingId;
      }

      // Last lookup: if headerH1 passed but this fails, id equals R.id.headerH2 at the break and
      // the message names headerH2.
      id = R.id.headerH2;
      TextView headerH2 = ViewBindings.findChildViewById(rootView, id);
      if (headerH2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemProductDetailOptionSingleBinding((ConstraintLayout) rootView, tvOptionName, ivOption, ivCheck, tvOptionPrice, headerH1, headerH2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
