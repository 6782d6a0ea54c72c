/*
 * Binds the empty-cart item layout to typed references for its image and two text views. inflate
 * builds the view tree from the layout and hands the root to bind. bind looks up each child by ID
 * in a fixed order and either returns the finished binding or throws, naming the first child it
 * could not find. getRoot exposes the root ConstraintLayout so the caller can place it in a parent
 * or list.
 */
package com.norvevex.mcdonalds.cart_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.cart_ui.R;

public final class ItemEmptyCartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivEmptyCart;

  public final TextView tvEmptyDescription;

  public final TextView tvEmptyTitle;

  private ItemEmptyCartBinding(ConstraintLayout rootView, ImageView ivEmptyCart,
      TextView tvEmptyDescription, TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyCart = ivEmptyCart;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyCartBinding inflate(LayoutInflater inflater) {
    // With no parent the root is left unattached, and parent is never touched because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  public static ItemEmptyCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, so bind
    // gets the right view; attaching is then done by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyCartBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, which skips
    // the constructor call below.
    missingId: {
      id = R.id.ivEmptyCart;
      ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemEmptyCartBinding((ConstraintLayout) rootView, ivEmptyCart, tvEmptyDescription,
          tvEmptyTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
