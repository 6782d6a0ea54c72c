/*
 * Wraps an inflated fragment_my_orders_tab tree, exposing a RecyclerView and an empty-state view.
 * bind looks up the list first and the empty view second, and throws with the first missing id's
 * name. A built instance therefore holds both.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_my_orders_tab layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentMyOrdersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View emptyGroup;

  private FragmentMyOrdersTabBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItems, @NonNull View emptyGroup) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; passing true would
    // return parent instead, which bind's ConstraintLayout cast might reject.
    View root = inflater.inflate(R.layout.fragment_my_orders_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below rootView only; an id placed on the root itself is not found.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      View emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      return new FragmentMyOrdersTabBinding((ConstraintLayout) rootView, rvItems, emptyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
