/*
 * Binds an item_select_address_delivery row, exposing three TextViews for a name, an address
 * detail and a distance. Callers get an instance from inflate, which creates the view tree and
 * passes it on, or from bind directly for a view inflated elsewhere. bind looks the three children
 * up in order and throws on the first missing one.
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

/**
 * Holds typed references to the views of the item_select_address_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemSelectAddressDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNameAddressItem;

  @NonNull
  public final TextView txtAddressDetailItem;

  @NonNull
  public final TextView txtDistanceAddressItem;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private ItemSelectAddressDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNameAddressItem, @NonNull TextView txtAddressDetailItem, @NonNull TextView txtDistanceAddressItem) {
    this.rootView = rootView;
    this.txtNameAddressItem = txtNameAddressItem;
    this.txtAddressDetailItem = txtAddressDetailItem;
    this.txtDistanceAddressItem = txtDistanceAddressItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address_delivery, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; the root is added after inflation rather than by
      // the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips construction and falls through to the throw, so callers
    // never see a binding with a missing view.
    missingId: {
      id = R.id.txtNameAddressItem;
      TextView txtNameAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAddressItem == null) {
        break missingId;
      }

      id = R.id.txtAddressDetailItem;
      TextView txtAddressDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetailItem == null) {
        break missingId;
      }

      id = R.id.txtDistanceAddressItem;
      TextView txtDistanceAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceAddressItem == null) {
        break missingId;
      }

      // The unchecked cast relies on the layout's root being a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemSelectAddressDeliveryBinding((ConstraintLayout) rootView, txtNameAddressItem, txtAddressDetailItem, txtDistanceAddressItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
