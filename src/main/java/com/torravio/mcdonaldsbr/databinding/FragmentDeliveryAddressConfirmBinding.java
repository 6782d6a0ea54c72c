/*
 * Wraps the inflated fragment_delivery_address_confirm layout, a ConstraintLayout root with one
 * required FragmentContainerView child, so callers reach both without their own lookups. Both
 * inflate overloads lead into bind, which finds the child by id and builds the instance through
 * the private constructor. No other path creates an instance, so a binding either has both
 * references set or was never made.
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

public final class FragmentDeliveryAddressConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView deliveryAddressConfirmBaseFragment;

  /**
   * Private so that every instance passes through bind, which has already checked that the child
   * view exists.
   */
  private FragmentDeliveryAddressConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deliveryAddressConfirmBaseFragment) {
    this.rootView = rootView;
    this.deliveryAddressConfirmBaseFragment = deliveryAddressConfirmBaseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attachToRoot stays
    // false and attaching is done below when asked, so a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressConfirmBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.deliveryAddressConfirmBaseFragment;
      FragmentContainerView deliveryAddressConfirmBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressConfirmBaseFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though the child was found.
      return new FragmentDeliveryAddressConfirmBinding((ConstraintLayout) rootView,
          deliveryAddressConfirmBaseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
