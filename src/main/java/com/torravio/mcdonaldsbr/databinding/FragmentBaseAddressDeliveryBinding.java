/*
 * Wraps the fragment_base_address_delivery view tree in a holder with final fields. Both inflate
 * overloads build the tree and pass its root to bind. bind finds the address RecyclerView and the
 * included search bar by ID, then either returns the filled holder or throws naming the first view
 * it could not find. The search bar's own children are reached through the nested
 * SearchBarBinding, not through fields here.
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
 * Holds typed references to the views of the fragment_base_address_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentBaseAddressDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final SearchBarBinding searchBar;

  private FragmentBaseAddressDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addressList, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout parameters.
    // Attaching happens in the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_base_address_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAddressDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found, and
    // searching stops at the first miss.
    missingId: {
      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to SearchBarBinding.bind,
      // which resolves that layout's children. Any exception from that call propagates out of bind
      // unchanged.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new FragmentBaseAddressDeliveryBinding((ConstraintLayout) rootView, addressList, binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
