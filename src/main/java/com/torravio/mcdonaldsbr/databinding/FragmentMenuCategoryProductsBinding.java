/*
 * Binds the views of the fragment_menu_category_products layout to typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the recycler, tab layout
 * and toolbar by id and throws if any of them is absent, so any binding it returns holds all
 * three.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMenuCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMenuCategory;

  @NonNull
  public final TabLayout tabLayoutMenuCategory;

  @NonNull
  public final Toolbar toolbarCategoryProducts;

  private FragmentMenuCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMenuCategory, @NonNull TabLayout tabLayoutMenuCategory,
      @NonNull Toolbar toolbarCategoryProducts) {
    this.rootView = rootView;
    this.recyclerMenuCategory = recyclerMenuCategory;
    this.tabLayoutMenuCategory = tabLayoutMenuCategory;
    this.toolbarCategoryProducts = toolbarCategoryProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root rather than the
    // parent, which only lends layout params; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_menu_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuCategoryProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported and later ids are never searched.
    missingId: {
      id = R.id.recycler_menu_category;
      RecyclerView recyclerMenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuCategory == null) {
        break missingId;
      }

      id = R.id.tab_layout_menu_category;
      TabLayout tabLayoutMenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMenuCategory == null) {
        break missingId;
      }

      id = R.id.toolbar_category_products;
      Toolbar toolbarCategoryProducts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentMenuCategoryProductsBinding((ConstraintLayout) rootView,
          recyclerMenuCategory, tabLayoutMenuCategory, toolbarCategoryProducts);
    }
    // getResourceName gives the package:type/entry form, so a missing recycler reads as "Missing
    // required view with ID: <package>:id/recycler_menu_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
