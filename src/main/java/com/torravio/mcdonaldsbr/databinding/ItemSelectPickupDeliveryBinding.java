/*
 * Turns the item_select_pickup_delivery layout into an object holding a ConstraintLayout root and
 * one TextView. inflate builds the view without attaching it, attaches it on request, and passes
 * the root to bind. bind returns the binding if the text view is present and throws otherwise.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemSelectPickupDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemSelectPickup;

  private ItemSelectPickupDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtItemSelectPickup) {
    this.rootView = rootView;
    this.txtItemSelectPickup = txtItemSelectPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned View is the layout root that bind casts. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_pickup_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPickupDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required child, so a break here always reports txt_item_select_pickup as
    // the missing ID.
    missingId: {
      id = R.id.txt_item_select_pickup;
      TextView txtItemSelectPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSelectPickup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemSelectPickupDeliveryBinding((ConstraintLayout) rootView, txtItemSelectPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
