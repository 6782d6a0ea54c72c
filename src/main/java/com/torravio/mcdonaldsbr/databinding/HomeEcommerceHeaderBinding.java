/*
 * Binds the header part of the home screen. It checks four required children of a ConstraintLayout
 * root and builds a binding for a nested error layout. bind checks the ids in a fixed order and
 * stops at the first missing one. That failure is reported as a NullPointerException naming the
 * resource. FragmentHomeEcommerceBinding relies on this bind to validate its content view.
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

public final class HomeEcommerceHeaderBinding implements ViewBinding {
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

  private HomeEcommerceHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeEcommerceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEcommerceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ecommerce_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEcommerceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error view's own children are resolved through ContentHomeDeliveryErrorBinding.bind.
      // The field therefore holds that binding, not the raw view.
      ContentHomeDeliveryErrorBinding binding_errorView = ContentHomeDeliveryErrorBinding.bind(errorView);

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // motionLayout is not looked up by id; it is the root itself. motionLayout and getRoot()
      // return the same object.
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

      // The order of the lookups decides which id is reported when several are absent. If both
      // home_tab_layout and rv_items are missing, only home_tab_layout is named.
      return new HomeEcommerceHeaderBinding((ConstraintLayout) rootView, binding_errorView,
          homeTabLayout, motionLayout, newSeparatorList, rvItems);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
