/*
 * Binds the pickup-method row layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind, which looks up the six required children by id and fails
 * on the first one that is absent. Otherwise it wraps the children and the root in an immutable
 * holder. Callers read the public fields to fill in the icon, label, order number, error text and
 * loading spinner, and getRoot returns the top-level view to place in a list or screen.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemOrderDetailPickupMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPickupOrderIcon;

  @NonNull
  public final TextView tvPickupOrderLabel;

  @NonNull
  public final TextView tvPickupOrderNumber;

  @NonNull
  public final TextView tvPickupOrderNumberError;

  @NonNull
  public final ProgressBar viewLoading;

  private ItemOrderDetailPickupMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivPickupOrderIcon,
      @NonNull TextView tvPickupOrderLabel, @NonNull TextView tvPickupOrderNumber,
      @NonNull TextView tvPickupOrderNumberError, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPickupOrderIcon = ivPickupOrderIcon;
    this.tvPickupOrderLabel = tvPickupOrderLabel;
    this.tvPickupOrderNumber = tvPickupOrderNumber;
    this.tvPickupOrderNumberError = tvPickupOrderNumberError;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPickupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the layout's root attributes,
    // so the container that adds the view later decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPickupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes, but attaching is left false and done by hand below. If attachToParent is true,
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_detail_pickup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPickupMethodBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPickupOrderIcon;
      ImageView ivPickupOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupOrderIcon == null) {
        break missingId;
      }

      id = R.id.tvPickupOrderLabel;
      TextView tvPickupOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvPickupOrderNumber;
      TextView tvPickupOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPickupOrderNumberError;
      TextView tvPickupOrderNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrderNumberError == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new ItemOrderDetailPickupMethodBinding((ConstraintLayout) rootView, cardView,
          ivPickupOrderIcon, tvPickupOrderLabel, tvPickupOrderNumber, tvPickupOrderNumberError,
          viewLoading);
    }
    // Reached only after a break, so id holds the first absent child in lookup order. For example,
    // if both the label and the number are missing, only the label's resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
