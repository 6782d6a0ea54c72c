/*
 * Inflates or wraps the delivery main layout and exposes its root ConstraintLayout, a cart bottom
 * bar and a fragment container as typed fields. Both inflate overloads lead into bind, which looks
 * up each required child by id. bind then either builds the binding or throws, naming the first
 * view it could not find.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.CartOrderBottomBar;

/**
 * A view binding for the {@code fragment_delivery_main} layout resource. This class holds
 * view references.
 */
@SuppressWarnings("all")
public final class FragmentDeliveryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartOrderBottomBar cartOrderBottomBar;

  @NonNull
  public final FragmentContainerView navDeliveryHostFragment;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentDeliveryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartOrderBottomBar cartOrderBottomBar,
      @NonNull FragmentContainerView navDeliveryHostFragment) {
    this.rootView = rootView;
    this.cartOrderBottomBar = cartOrderBottomBar;
    this.navDeliveryHostFragment = navDeliveryHostFragment;
  }

  /**
   * Returns the reference to the root of this view binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind gets
    // the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_delivery_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMainBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, so the error can name it.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id; the
    // block returns only if every lookup succeeds.
    missingId: {
      id = R.id.cartOrderBottomBar;
      CartOrderBottomBar cartOrderBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderBottomBar == null) {
        break missingId;
      }

      id = R.id.nav_delivery_host_fragment;
      FragmentContainerView navDeliveryHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navDeliveryHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDeliveryMainBinding((ConstraintLayout) rootView, cartOrderBottomBar,
          navDeliveryHostFragment);
    }
    // Turns the numeric id into its full resource name for the message, so a missing bottom bar is
    // reported by a name ending in id/cartOrderBottomBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
