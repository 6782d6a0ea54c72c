/*
 * Holds typed references to the views of the content_home_delivery_new_header layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id, wraps the included error view in its own binding and
 * returns an immutable holder. getRoot then hands back the top-level ConstraintLayout.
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
import com.google.android.material.tabs.TabLayout;

public final class ContentHomeDeliveryNewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentHomeDeliveryErrorBinding errorView;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final View newSeparatorList;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Private, so instances only come from bind, which guarantees that every field was found before
   * construction.
   */
  private ContentHomeDeliveryNewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentHomeDeliveryErrorBinding errorView, @NonNull TabLayout homeTabLayout,
      @NonNull ConstraintLayout motionLayout, @NonNull View newSeparatorList,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.homeTabLayout = homeTabLayout;
    this.motionLayout = motionLayout;
    this.newSeparatorList = newSeparatorList;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeDeliveryNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeDeliveryNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params
    // without adding the view. Attaching is then done by hand, and when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_home_delivery_new_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeDeliveryNewHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every id is stored before its lookup, so a null result breaks out of this block with id
    // still naming the view that failed. For example, a layout lacking rv_items reaches the throw
    // below with rv_items's resource name.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // error_view is an included layout, so it is wrapped in its own binding, which runs its own
      // lookups and can fail on its own missing children.
      ContentHomeDeliveryErrorBinding binding_errorView = ContentHomeDeliveryErrorBinding.bind(errorView);

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // motionLayout is the root view itself rather than a looked-up child. The root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.newSeparatorList;
      View newSeparatorList = ViewBindings.findChildViewById(rootView, id);
      if (newSeparatorList == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ContentHomeDeliveryNewHeaderBinding((ConstraintLayout) rootView, binding_errorView,
          homeTabLayout, motionLayout, newSeparatorList, rvItems);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
