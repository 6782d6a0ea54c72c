/*
 * Binds a layout that is inflated directly into a caller-supplied parent and holds a single
 * TabLayout. Unlike the other bindings, there is no overload without a parent, and the parent is
 * required to be non-null. After inflation the parent itself becomes the binding's root, and bind
 * searches it for the tab layout. If that view is absent, bind throws a NullPointerException
 * naming the id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class DeliveryTypeToggleNewBinding implements ViewBinding {
  private final View rootView;

  public final TabLayout tabLayout;

  private DeliveryTypeToggleNewBinding(View rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DeliveryTypeToggleNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's contents to parent, so the binding is built on
    // parent rather than on the returned view.
    inflater.inflate(R.layout.delivery_type_toggle_new, parent);
    return bind(parent);
  }

  public static DeliveryTypeToggleNewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView here is whatever view bind was given; when called from inflate it is the parent
      // group.
      return new DeliveryTypeToggleNewBinding(rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
