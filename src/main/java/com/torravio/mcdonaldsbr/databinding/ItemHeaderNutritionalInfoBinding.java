/*
 * Gives typed access to a TextView and a plain View under a ConstraintLayout root. bind looks up
 * textProduct first and nutritionalCategorySelectionLayout second, returning a binding only when
 * both are present and otherwise throwing with the first missing id.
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

/**
 * Holds typed references to the views of the item_header_nutritional_info layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemHeaderNutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textProduct;

  /**
   * Declared as View, so any view class carrying this id passes the lookup and callers cast for
   * more specific methods.
   */
  @NonNull
  public final View nutritionalCategorySelectionLayout;

  private ItemHeaderNutritionalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textProduct, @NonNull View nutritionalCategorySelectionLayout) {
    this.rootView = rootView;
    this.textProduct = textProduct;
    this.nutritionalCategorySelectionLayout = nutritionalCategorySelectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards, so bind receives
    // the layout root and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_header_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNutritionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup; if textProduct is missing, the second lookup is skipped
      // and the message names textProduct.
      id = R.id.textProduct;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.nutritionalCategorySelectionLayout;
      View nutritionalCategorySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalCategorySelectionLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups, so a wrongly typed root
      // fails with ClassCastException rather than the missing-view error.
      return new ItemHeaderNutritionalInfoBinding((ConstraintLayout) rootView, textProduct, nutritionalCategorySelectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
