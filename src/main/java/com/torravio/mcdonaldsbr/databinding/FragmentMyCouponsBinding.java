/*
 * Wraps an inflated fragment_my_coupons tree with a LinearLayout root, exposing a SwitchRedView, a
 * SwipeRefreshLayout, a RecyclerView and a nested binding for an included empty layout. bind looks
 * the four children up in order and stops at the first missing one. Once the last is found, bind
 * wraps it with ViewEmptyLayoutBinding.bind before building the holder.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views.SwitchRedView;

/**
 * Holds typed references to the views of the fragment_my_coupons layout, whose root is a LinearLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentMyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchRedView switchView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Holds the included layout's own binding rather than the raw view, so the include's children
   * are reached through this field's members.
   */
  @NonNull
  public final ViewEmptyLayoutBinding viewEmptyLayout;

  private FragmentMyCouponsBinding(@NonNull LinearLayout rootView, @NonNull SwitchRedView switchView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView rvItems, @NonNull ViewEmptyLayoutBinding viewEmptyLayout) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.swipeContainer = swipeContainer;
    this.rvItems = rvItems;
    this.viewEmptyLayout = viewEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      SwitchRedView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.viewEmptyLayout;
      // Looked up as a plain View first, so a missing include takes the same error path as the
      // other children.
      View viewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLayout == null) {
        break missingId;
      }
      // Runs only after the include is found; an exception thrown by ViewEmptyLayoutBinding.bind
      // propagates directly and bypasses the missingId message below.
      ViewEmptyLayoutBinding binding_viewEmptyLayout = ViewEmptyLayoutBinding.bind(viewEmptyLayout);

      // Casts to LinearLayout to match getRoot's return type; another root type throws
      // ClassCastException.
      return new FragmentMyCouponsBinding((LinearLayout) rootView, switchView, swipeContainer, rvItems, binding_viewEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
