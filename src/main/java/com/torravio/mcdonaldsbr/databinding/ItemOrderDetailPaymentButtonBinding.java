/*
 * Turns the item_order_detail_payment_button layout into an object holding its ConstraintLayout
 * root and a single MaterialButton. inflate creates the view unattached, adds it to the parent if
 * asked, and calls bind. bind returns a binding only when the button is found and throws
 * otherwise.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOrderDetailPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPayment;

  private ItemOrderDetailPaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPayment) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPaymentButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break from this block means btnPayment was not found, and id still
    // holds R.id.btnPayment.
    missingId: {
      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      return new ItemOrderDetailPaymentButtonBinding((ConstraintLayout) rootView, btnPayment);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
