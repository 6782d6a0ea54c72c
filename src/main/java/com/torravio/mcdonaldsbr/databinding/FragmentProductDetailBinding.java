/*
 * Binds the fragment_product_detail layout to six typed children under a ConstraintLayout root:
 * the rvItems RecyclerView, a Toolbar, the btAddProduct TextView, a plain productDetailFragment
 * view, and two ComposeViews named toast and loading. inflate builds the tree and calls bind,
 * which resolves the children in that order. The first absent child aborts binding with a
 * NullPointerException that carries its resource name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_product_detail layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btAddProduct;

  @NonNull
  public final View productDetailFragment;

  @NonNull
  public final ComposeView toast;

  @NonNull
  public final ComposeView loading;

  /**
   * The constructor is private; bind calls it only once every one of the six lookups has returned
   * a view.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar, @NonNull TextView btAddProduct, @NonNull View productDetailFragment, @NonNull ComposeView toast, @NonNull ComposeView loading) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.btAddProduct = btAddProduct;
    this.productDetailFragment = productDetailFragment;
    this.toast = toast;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; parent only determines the
    // layout params the root receives.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // A true flag with a null parent reaches addView on null, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so whichever lookup breaks out leaves its own ID for
    // the error message.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btAddProduct;
      TextView btAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btAddProduct == null) {
        break missingId;
      }

      id = R.id.productDetailFragment;
      // productDetailFragment is typed as View, so any view carrying this ID satisfies the lookup.
      View productDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFragment == null) {
        break missingId;
      }

      id = R.id.toast;
      // The assignment casts the found view to ComposeView, so a view of another type with the
      // toast ID throws ClassCastException instead of reporting it missing.
      ComposeView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.loading;
      ComposeView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six children are found.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, rvItems, toolbar, btAddProduct, productDetailFragment, toast, loading);
    }
    // For example, a layout without loading passes the first five lookups, id stays at
    // R.id.loading, and the message names id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
