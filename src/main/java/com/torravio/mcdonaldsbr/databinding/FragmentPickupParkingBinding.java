/*
 * Binds the fragment_pickup_parking layout to typed fields. inflate creates the view tree and
 * hands it to bind, which looks up seven required child views by ID and wraps them with the root.
 * The root must be a ConstraintLayout, because bind casts it. All fields are final and set once in
 * the private constructor, so each binding stays tied to the views it was built from.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.OrderStateDots;

public final class FragmentPickupParkingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot and never the parent passed to inflate.
   */
  private final ConstraintLayout rootView;

  public final Button btReady;

  public final CardView cvParkingNumber;

  public final EditText etParkingNumber;

  public final Toolbar toolbar;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final OrderStateDots viewOrderState;

  private FragmentPickupParkingBinding(ConstraintLayout rootView, Button btReady,
      CardView cvParkingNumber, EditText etParkingNumber,
      Toolbar toolbar, TextView tvMessage, TextView tvTitle,
      OrderStateDots viewOrderState) {
    this.rootView = rootView;
    this.btReady = btReady;
    this.cvParkingNumber = cvParkingNumber;
    this.etParkingNumber = etParkingNumber;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewOrderState = viewOrderState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPickupParkingBinding inflate(LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentPickupParkingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and attaches by hand afterwards, so root stays the layout's
    // own root view rather than the parent. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_pickup_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPickupParkingBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the ID that failed. For
    // example, if the layout lacks tvTitle, control jumps past the return with id equal to
    // R.id.tvTitle.
    missingId: {
      id = R.id.btReady;
      Button btReady = ViewBindings.findChildViewById(rootView, id);
      if (btReady == null) {
        break missingId;
      }

      id = R.id.cvParkingNumber;
      CardView cvParkingNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvParkingNumber == null) {
        break missingId;
      }

      id = R.id.etParkingNumber;
      EditText etParkingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etParkingNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOrderState;
      OrderStateDots viewOrderState = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderState == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPickupParkingBinding((ConstraintLayout) rootView, btReady, cvParkingNumber,
          etParkingNumber, toolbar, tvMessage, tvTitle, viewOrderState);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
