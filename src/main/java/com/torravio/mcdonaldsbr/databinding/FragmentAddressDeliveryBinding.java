/*
 * Binds fragment_address_delivery, which holds a search field, an address list, a confirm control
 * and a delivery type toggle, to typed fields. inflate builds the tree under a ConstraintLayout
 * root. bind finds the four required children in order, so a built binding holds all of them.
 * pickupToggle is a DeliveryTypeToggle, so the generic lookup's result is bound to that class.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

/**
 * Holds typed references to the views of the fragment_address_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentAddressDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RecyclerView addressList;

  /**
   * This is a plain View, so callers reach only View methods unless they cast.
   */
  @NonNull
  public final View btnConfirmDirection;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  private FragmentAddressDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchBar, @NonNull RecyclerView addressList, @NonNull View btnConfirmDirection, @NonNull DeliveryTypeToggle pickupToggle) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.addressList = addressList;
    this.btnConfirmDirection = btnConfirmDirection;
    this.pickupToggle = pickupToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below does the attaching. That call throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_address_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // searchBar, addressList, btnConfirmDirection and pickupToggle are checked in that order, and
    // the first missing one ends the block with id set to it. For example, a layout lacking only
    // pickupToggle passes the first three lookups and then reports pickupToggle.
    missingId: {
      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btnConfirmDirection;
      View btnConfirmDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDirection == null) {
        break missingId;
      }

      id = R.id.pickupToggle;
      // If the view with this id is of another class, the assignment fails with ClassCastException
      // instead of leaving pickupToggle null.
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      return new FragmentAddressDeliveryBinding((ConstraintLayout) rootView, searchBar, addressList, btnConfirmDirection, pickupToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
