/*
 * Binds the three required child views of the item_menu_category_products layout, an image and two
 * text views under a LinearLayout root, into typed fields. Callers either inflate the layout
 * through an inflate overload, which then binds, or bind an already inflated view; binding stops
 * at the first missing view and reports its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemMenuCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuCategory;

  @NonNull
  public final TextView txtMenuCategoryTitle;

  @NonNull
  public final TextView txtMenuCategoryTitlePrice;

  private ItemMenuCategoryProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuCategory, @NonNull TextView txtMenuCategoryTitle,
      @NonNull TextView txtMenuCategoryTitlePrice) {
    this.rootView = rootView;
    this.imgMenuCategory = imgMenuCategory;
    this.txtMenuCategoryTitle = txtMenuCategoryTitle;
    this.txtMenuCategoryTitlePrice = txtMenuCategoryTitlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent-derived layout params
    // still apply; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in field order and the block exits with id naming the first missing one,
    // e.g. if the title is absent, id is R.id.txt_menu_category_title and the price is never
    // looked up.
    missingId: {
      id = R.id.img_menu_category;
      ImageView imgMenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuCategory == null) {
        break missingId;
      }

      id = R.id.txt_menu_category_title;
      TextView txtMenuCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_menu_category_title_price;
      TextView txtMenuCategoryTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCategoryTitlePrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMenuCategoryProductsBinding((LinearLayout) rootView, imgMenuCategory,
          txtMenuCategoryTitle, txtMenuCategoryTitlePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
