/*
 * Wraps an inflated fragment_here_in_restaurant tree, exposing three plain views, two TextViews
 * and an OrderStateDots view. Inflation always runs through bind, which looks up the six children
 * in field order, stops at the first absent one and reports it by resource name. Only a full set
 * yields an instance, and its fields never change afterwards.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.OrderStateDots;

/**
 * Holds typed references to the views of the fragment_here_in_restaurant layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentHereInRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutDetail;

  @NonNull
  public final View layoutFaqs;

  @NonNull
  public final View btInRestaurant;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final OrderStateDots orderStateDots;

  private FragmentHereInRestaurantBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutDetail, @NonNull View layoutFaqs, @NonNull View btInRestaurant, @NonNull TextView tvRestaurantName, @NonNull TextView tvSchedule, @NonNull OrderStateDots orderStateDots) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutFaqs = layoutFaqs;
    this.btInRestaurant = btInRestaurant;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSchedule = tvSchedule;
    this.orderStateDots = orderStateDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHereInRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied and the caller
    // must attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHereInRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_here_in_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHereInRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDetail;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // and returns null when nothing matches.
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutFaqs;
      View layoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqs == null) {
        break missingId;
      }

      id = R.id.btInRestaurant;
      View btInRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btInRestaurant == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      // The lookup is generic, so this assignment casts; a view with this id that is not a
      // TextView throws ClassCastException here instead of breaking out.
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.orderStateDots;
      OrderStateDots orderStateDots = ViewBindings.findChildViewById(rootView, id);
      if (orderStateDots == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new FragmentHereInRestaurantBinding((ConstraintLayout) rootView, layoutDetail, layoutFaqs, btInRestaurant, tvRestaurantName, tvSchedule, orderStateDots);
    }
    // Example: if every view before tvSchedule exists but tvSchedule does not, id still holds
    // R.id.tvSchedule, so the message names tvSchedule and orderStateDots is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
