/*
 * Binds the fragment_delivery_address_form layout: a ConstraintLayout root and a single
 * FragmentContainerView child that hosts a nested fragment. Both inflate overloads end in bind,
 * which finds the container by id. If the container is absent, bind fails with a
 * NullPointerException naming the id; otherwise it returns an instance whose two final references
 * are set once.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentDeliveryAddressFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView deliveryAddressFormBaseFragment;

  private FragmentDeliveryAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deliveryAddressFormBaseFragment) {
    this.rootView = rootView;
    this.deliveryAddressFormBaseFragment = deliveryAddressFormBaseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to resolve against, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_address_form, parent, false);
    // addView is called on parent, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressFormBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.deliveryAddressFormBaseFragment;
      FragmentContainerView deliveryAddressFormBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFormBaseFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentDeliveryAddressFormBinding((ConstraintLayout) rootView,
          deliveryAddressFormBaseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
