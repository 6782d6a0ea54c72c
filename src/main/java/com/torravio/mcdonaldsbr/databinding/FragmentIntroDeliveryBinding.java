/*
 * Wraps an inflated fragment_intro_delivery tree, exposing a DeliveryTypeToggle and a start button
 * view. The inflate overloads only inflate and optionally attach. bind finds both children, the
 * toggle first and then the button, and either returns a complete holder or throws naming the
 * first missing id.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

/**
 * Holds typed references to the views of the fragment_intro_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentIntroDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  @NonNull
  public final View btStartDelivery;

  private FragmentIntroDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull DeliveryTypeToggle pickupToggle, @NonNull View btStartDelivery) {
    this.rootView = rootView;
    this.pickupToggle = pickupToggle;
    this.btStartDelivery = btStartDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached either way, so the returned root is the layout's own root rather than
    // parent; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_intro_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error path, with
    // id still set to the failing view's id.
    missingId: {
      id = R.id.pickupToggle;
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      id = R.id.btStartDelivery;
      View btStartDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btStartDelivery == null) {
        break missingId;
      }

      return new FragmentIntroDeliveryBinding((ConstraintLayout) rootView, pickupToggle, btStartDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
