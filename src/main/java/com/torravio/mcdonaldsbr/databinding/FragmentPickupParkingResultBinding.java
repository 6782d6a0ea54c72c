/*
 * Binds the fragment_pickup_parking_result layout to four typed child views under a
 * ConstraintLayout root: a Toolbar, the btReady view, an OrderStateDots view and the tvNumber
 * TextView. inflate passes the new tree to bind, which looks the children up in a fixed order and
 * stops at the first one that is absent. Any binding that is returned therefore holds every field
 * non-null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.OrderStateDots;

/**
 * Holds typed references to the views of the fragment_pickup_parking_result layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentPickupParkingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View btReady;

  @NonNull
  public final OrderStateDots viewOrderState;

  @NonNull
  public final TextView tvNumber;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a view.
   */
  private FragmentPickupParkingResultBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull View btReady, @NonNull OrderStateDots viewOrderState, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btReady = btReady;
    this.viewOrderState = viewOrderState;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupParkingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupParkingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root; parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_pickup_parking_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupParkingResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that was missing,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btReady;
      View btReady = ViewBindings.findChildViewById(rootView, id);
      if (btReady == null) {
        break missingId;
      }

      id = R.id.viewOrderState;
      OrderStateDots viewOrderState = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderState == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException only when every child exists.
      return new FragmentPickupParkingResultBinding((ConstraintLayout) rootView, toolbar, btReady, viewOrderState, tvNumber);
    }
    // For example, if toolbar is found but btReady is not, id still holds R.id.btReady, and the
    // message ends with the resource name id/btReady.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
